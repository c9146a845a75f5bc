package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private Intent metadataIntent;

    /**
     * These static fields are shared by every presenter instance and outlive any single one.
     */
    private static int counterPrimary;
    private static int counterSecondary;
    private static int compositionState;
    private static long dismissArgument;
    private static int imageBuildPending;

    private static char[] dismissExtra;

    private static final int shareRegistrar = 0;
    private static final byte[] recordContentBytes = null;

    private SelfieScan.Mode validationMode = SelfieScan.Mode.getDefault();
    @Deprecated private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();

    /**
     * Starts at SERVER, while the other modes start from their getDefault() value.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private boolean saveLayerEnabled = true;

    private final SelfieContract.View view;

    private boolean permissionOpenSettings;

    private final IncodeSelfieFaceDetector faceDetector;
    private final CompositeDisposable disposables;
    private Disposable continueDisposable;
    private String selection;
    private FaceProcessingUtils.FaceProcessingState processingState;
    private final RecogManager recogManager;

    private AtomicInteger frameCounter;
    private int idCaptureIndex = 0;
    /**
     * Boxed: unboxing would throw if this were ever set to null.
     */
    private Boolean videoSelfieEnabled = false;
    private float firstValue;
    private long previewTime;

    /**
     * Starts at EMPTY rather than null, so the first comparison has a state to compare against.
     */
    private FaceProcessingUtils.FaceProcessingState lastProcessingState = FaceProcessingUtils.FaceProcessingState.EMPTY;

    private final float outputScale;
    private final float drawableScale;
    private final float displayHint;
    private ArrayList<String> layoutInfoList;
    /**
     * Starts null, so unboxing it before assignment throws.
     */
    private Integer resetBlock;
    private final boolean duplicateParentState;
    private final CompositeDisposable layoutDisposables;

    private PublishSubject<Bitmap> bitmapSubject;
    private Disposable frameDisposable;
    private FacePositionConstraint facePositionConstraint;

    private int obbDirIndex;
    /**
     * Created empty here, so frames can be appended without a null check.
     */
    private LinkedList<SelfieScanFrameLogs.FramesData> framesData = new LinkedList<>();
    private int childIndex;
    private boolean recreateTaskPending;
    private boolean spacingAccessed;
    private Boolean logsTruncated = false;

    private boolean approved;

    /**
     * Volatile so a write from one thread is seen by readers on other threads without locking; a
     * read followed by a write is still not atomic.
     */
    private volatile FaceProcessingUtils.DetectionData detectionData;

    private boolean mlConsentGiven;
    private boolean drawingCacheEnabled;
}
