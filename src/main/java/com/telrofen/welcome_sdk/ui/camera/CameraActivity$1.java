/*
 * Glide request listener: the untyped onResourceReady callback casts the loaded object to a
 * Drawable, hands it to the Drawable overload, and passes that overload's boolean back to Glide.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CameraActivity$1 implements RequestListener {
    private CameraActivity activity;
    private Runnable action;
    private boolean cancel;
    // Counters driving the obfuscated control-flow checks
    private static int stateCounter = 1;
    private static int bitCounter;

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        int i = 2 % 2;
        throw null;
    }

    @Override
    public boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int i = 2 % 2;
        // bitCounter is never written in this class, so each call sets stateCounter to (bitCounter
        // + 9) % 128, which is 9 with bitCounter at its default 0.
        int i1 = bitCounter + 9;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // A resource that is not a Drawable makes this cast throw ClassCastException.
        boolean result = onResourceReady((Drawable) obj, model, target, dataSource, isFirstResource);
        int i3 = bitCounter + 91;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        int i = 2 % 2;
        throw null;
    }
}
