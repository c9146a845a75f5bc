package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
  private static byte[] encodedData = null;

  private static int decodeSeed = 0;

  private static int counterState;

  private static int counterSeed;

  private volatile FaceMatchDao _faceMatchDao;

  private volatile FlowConfigDao _flowConfigDao;

  private volatile FlowModulesDao _flowModulesDao;

  private volatile DocumentScanResultDao documentScanResultDao;

  private volatile SelfieScanDao selfieScanDao;

  private volatile SessionConfigDao _sessionConfigDao;

  private volatile DelayedOnboardingDao _delayedOnboardingDao;

  private volatile FaceMatchResultDao faceMatchResultDao;

  private volatile ModuleTypeDao _moduleTypeDao;

  private volatile ProcessIdResultDao _processIdResultDao;

  private volatile IdScanDao _idScanDao;

  private volatile IdScanResultDao _idScanResultDao;

  private volatile ProcessIdDao _processIdDao;

  private volatile SelfieScanResultDao selfieScanResultDao;

  private volatile DocumentScanDao _documentScanDao;

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    int zero = 2 % 2;
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DelayedOnboardingDao.class, DelayedOnboardingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlowConfigDao.class, FlowConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionConfigDao.class, SessionConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModuleTypeDao.class, ModuleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlowModulesDao.class, FlowModulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdScanDao.class, IdScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdScanResultDao.class, IdScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessIdDao.class, ProcessIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessIdResultDao.class, ProcessIdResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentScanDao.class, DocumentScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentScanResultDao.class, DocumentScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfieScanDao.class, SelfieScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfieScanResultDao.class, SelfieScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceMatchDao.class, FaceMatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceMatchResultDao.class, FaceMatchResultDao_Impl.getRequiredConverters());
    // Filler arithmetic; only updates counterState.
    int next = counterSeed + 103;
    counterState = next % 128;
    int parity = next % 2;
    return _typeConvertersMap;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    int zero = 2 % 2;
    List<Migration> migrations = Arrays.asList(new Migration[]{new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()});
    int next = counterSeed + 35;
    counterState = next % 128;
    int parity = next % 2;
    return migrations;
  }

  @Override
  public final DelayedOnboardingDao delayedOnboardingDao() {
    if (_delayedOnboardingDao != null) {
      return _delayedOnboardingDao;
    } else {
      synchronized(this) {
        if(_delayedOnboardingDao == null) {
          _delayedOnboardingDao = new DelayedOnboardingDao_Impl(this);
        }
        return _delayedOnboardingDao;
      }
    }
  }

  // Lazily creates the FlowConfigDao; args[0] is the database instance.
  private static Object obtainFlowConfigDao(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    if (database._flowConfigDao != null) {
      return database._flowConfigDao;
    } else {
      synchronized(database) {
        if(database._flowConfigDao == null) {
          database._flowConfigDao = new FlowConfigDao_Impl(database);
        }
        return database._flowConfigDao;
      }
    }
  }

  @Override
  public final FlowConfigDao flowConfigDao() {
    return (FlowConfigDao) dispatch(new Object[]{this}, -256324542, 256324546,
        System.identityHashCode(this));
  }

  @Override
  public final SessionConfigDao sessionConfigDao() {
    if (_sessionConfigDao != null) {
      return _sessionConfigDao;
    } else {
      synchronized(this) {
        if(_sessionConfigDao == null) {
          _sessionConfigDao = new SessionConfigDao_Impl(this);
        }
        return _sessionConfigDao;
      }
    }
  }

  @Override
  public final ModuleTypeDao moduleTypeDao() {
    if (_moduleTypeDao != null) {
      return _moduleTypeDao;
    } else {
      synchronized(this) {
        if(_moduleTypeDao == null) {
          _moduleTypeDao = new ModuleTypeDao_Impl(this);
        }
        return _moduleTypeDao;
      }
    }
  }

  // Lazily creates the FlowModulesDao; args[0] is the database instance.
  private static Object obtainFlowModulesDao(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    if (database._flowModulesDao != null) {
      return database._flowModulesDao;
    } else {
      synchronized(database) {
        if(database._flowModulesDao == null) {
          database._flowModulesDao = new FlowModulesDao_Impl(database);
        }
        return database._flowModulesDao;
      }
    }
  }

  @Override
  public final FlowModulesDao flowModulesDao() {
    return (FlowModulesDao) dispatch(new Object[]{this}, -1765861440, 1765861442,
        System.identityHashCode(this));
  }

  @Override
  public final IdScanDao idScanDao() {
    if (_idScanDao != null) {
      return _idScanDao;
    } else {
      synchronized(this) {
        if(_idScanDao == null) {
          _idScanDao = new IdScanDao_Impl(this);
        }
        return _idScanDao;
      }
    }
  }

  // Lazily creates the IdScanResultDao; args[0] is the database instance.
  private static Object obtainIdScanResultDao(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    if (database._idScanResultDao != null) {
      return database._idScanResultDao;
    } else {
      synchronized(database) {
        if(database._idScanResultDao == null) {
          database._idScanResultDao = new IdScanResultDao_Impl(database);
        }
        return database._idScanResultDao;
      }
    }
  }

  @Override
  public final IdScanResultDao idScanResultDao() {
    return (IdScanResultDao) dispatch(new Object[]{this}, -270418787, 270418792,
        System.identityHashCode(this));
  }

  @Override
  public final ProcessIdDao processIdDao() {
    if (_processIdDao != null) {
      return _processIdDao;
    } else {
      synchronized(this) {
        if(_processIdDao == null) {
          _processIdDao = new ProcessIdDao_Impl(this);
        }
        return _processIdDao;
      }
    }
  }

  @Override
  public final ProcessIdResultDao processIdResultDao() {
    if (_processIdResultDao != null) {
      return _processIdResultDao;
    } else {
      synchronized(this) {
        if(_processIdResultDao == null) {
          _processIdResultDao = new ProcessIdResultDao_Impl(this);
        }
        return _processIdResultDao;
      }
    }
  }

  @Override
  public final DocumentScanDao documentScanDao() {
    if (_documentScanDao != null) {
      return _documentScanDao;
    } else {
      synchronized(this) {
        if(_documentScanDao == null) {
          _documentScanDao = new DocumentScanDao_Impl(this);
        }
        return _documentScanDao;
      }
    }
  }

  @Override
  public final DocumentScanResultDao documentScanResultDao() {
    if (documentScanResultDao != null) {
      return documentScanResultDao;
    } else {
      synchronized(this) {
        if(documentScanResultDao == null) {
          documentScanResultDao = new DocumentScanResultDao_Impl(this);
        }
        return documentScanResultDao;
      }
    }
  }

  @Override
  public final SelfieScanDao selfieScanDao() {
    if (selfieScanDao != null) {
      return selfieScanDao;
    } else {
      synchronized(this) {
        if(selfieScanDao == null) {
          selfieScanDao = new SelfieScanDao_Impl(this);
        }
        return selfieScanDao;
      }
    }
  }

  @Override
  public final SelfieScanResultDao selfieScanResultDao() {
    if (selfieScanResultDao != null) {
      return selfieScanResultDao;
    } else {
      synchronized(this) {
        if(selfieScanResultDao == null) {
          selfieScanResultDao = new SelfieScanResultDao_Impl(this);
        }
        return selfieScanResultDao;
      }
    }
  }

  // Lazily creates the FaceMatchDao; args[0] is the database instance.
  private static Object obtainFaceMatchDao(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    if (database._faceMatchDao != null) {
      return database._faceMatchDao;
    } else {
      synchronized(database) {
        if(database._faceMatchDao == null) {
          database._faceMatchDao = new FaceMatchDao_Impl(database);
        }
        return database._faceMatchDao;
      }
    }
  }

  @Override
  public final FaceMatchDao faceMatchDao() {
    return (FaceMatchDao) dispatch(new Object[]{this}, -961066618, 961066621,
        System.identityHashCode(this));
  }

  @Override
  public final FaceMatchResultDao faceMatchResultDao() {
    if (faceMatchResultDao != null) {
      return faceMatchResultDao;
    } else {
      synchronized(this) {
        if(faceMatchResultDao == null) {
          faceMatchResultDao = new FaceMatchResultDao_Impl(this);
        }
        return faceMatchResultDao;
      }
    }
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return (Set) dispatch(new Object[]{this}, -1593260284, 1593260285, System.identityHashCode(this));
  }

  // Rebuilds a string from encodedData and stores it in out[0].
  private static void decodeString(byte length, int offset, byte index, Object[] out) {
    byte[] data = encodedData;
    int value = 109 - offset;
    int size = length * 4 + 1;
    int position = index * 2 + 4;
    byte[] result = new byte[size];
    int count;
    if (data == null) {
      position++;
      value = size + value;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      int next = count + 1;
      result[count] = (byte) value;
      if (next == size) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[position];
      position++;
      value += delta;
      count = next;
    }
  }

  static void initStatics() {
    encodedData = new byte[]{};
    decodeSeed = 195;
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
