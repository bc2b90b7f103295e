// Stand-in for Sceneform's com.google.ar.sceneform.rendering.MaterialFactory. As Sceneform's loads do, the future
// completes later on the main thread, so its callbacks run there.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;

public class MaterialFactory {
    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        return completeOnMainThread(new Material(color));
    }

    static <T> CompletableFuture<T> completeOnMainThread(T value) {
        CompletableFuture<T> future = new CompletableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> future.complete(value));
        return future;
    }
}
