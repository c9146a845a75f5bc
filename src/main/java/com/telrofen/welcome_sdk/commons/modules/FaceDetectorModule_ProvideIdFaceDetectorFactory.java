package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for IncodeIdFaceDetector that relies on FaceDetectorModule.provideIdFaceDetector,
 * which creates a new detector on each call. The RecogManager is pulled from its provider on every
 * get() and handed to the module through the static method, which checks the result for null.
 * Since neither this factory nor that module method stores an instance, each get() returns a fresh
 * detector.
 */
public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Factory<IncodeIdFaceDetector>{
    private final FaceDetectorModule module;

    private final Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule module,
                                                           Provider<RecogManager> recogManagerProvider) {
        this.module = module;
        this.recogManagerProvider = recogManagerProvider;
    }

    @Override
    public final IncodeIdFaceDetector get() {
        // The RecogManager is resolved at call time, so a detector built later may receive a
        // different RecogManager if its provider is unscoped.
        return provideIdFaceDetector(module, recogManagerProvider.get());
    }

    public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule module,
                                                                         Provider<RecogManager> recogManagerProvider) {
        return new FaceDetectorModule_ProvideIdFaceDetectorFactory(module, recogManagerProvider);
    }

    public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule instance,
                                                             RecogManager recogManager) {
        // The module always returns a newly constructed object, so in the shown code this null
        // check never fires, but the check stays part of the call path.
        return Preconditions.checkNotNullFromProvides(instance.provideIdFaceDetector(recogManager));
    }
}
