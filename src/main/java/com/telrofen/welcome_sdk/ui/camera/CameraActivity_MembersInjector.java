/*
 * Dagger members injector for CameraActivity. create wraps a Provider of VideoStreamingManager.
 * injectMembers asks that provider for a manager on each call and stores it in the activity's
 * getObbDir field through the static injectVideoStreamingManager helper. The two static counters
 * are shared by all methods, each of which reads one counter and overwrites the other.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector {
    // Counters driving the obfuscated control-flow checks
    private static int bitCounter = 0;
    private static int stateCounter = 1;
    /**
     * This provider is only queried inside injectMembers, so the manager is obtained at injection
     * time, not when the injector is built.
     */
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    public CameraActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        int i = 2 % 2;
        int i1 = bitCounter + 75;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // An argument that is not a CameraActivity fails this cast with ClassCastException.
        injectMembers((CameraActivity) obj);
        int i3 = bitCounter + 27;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public static MembersInjector<CameraActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
        int i = 2 % 2;
        CameraActivity_MembersInjector cameraActivity_MembersInjector = new CameraActivity_MembersInjector(videoStreamingManagerProvider);
        int i1 = stateCounter + 55;
        bitCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cameraActivity_MembersInjector;
    }

    public final void injectMembers(CameraActivity cameraActivity) {
        int i = 2 % 2;
        // With stateCounter at its initial 1, bitCounter becomes (1 + 75) % 128 = 76.
        int i1 = stateCounter + 75;
        bitCounter = i1 % 128;
        int i2 = i1 % 2;
        // The provider's binding decides whether get returns a new or shared manager.
        injectVideoStreamingManager(cameraActivity, this.videoStreamingManagerProvider.get());
        int i3 = bitCounter + 67;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void injectVideoStreamingManager(CameraActivity cameraActivity, VideoStreamingManager videoStreamingManager) {
        int i = 2 % 2;
        int i1 = stateCounter + 51;
        bitCounter = i1 % 128;
        int i2 = i1 % 2;
        // This class assigns the field directly from outside CameraActivity, so getObbDir cannot
        // be private.
        cameraActivity.getObbDir = videoStreamingManager;
        int i3 = stateCounter + 29;
        bitCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 18 / 0;
        }
    }
}
