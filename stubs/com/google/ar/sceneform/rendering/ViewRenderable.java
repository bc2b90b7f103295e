// Stand-in for Sceneform's com.google.ar.sceneform.rendering.ViewRenderable: build() inflates the layout and the
// future completes later on the main thread; the view is kept, not drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int resourceId;

        public Builder setView(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            return MaterialFactory.completeOnMainThread(new ViewRenderable(LayoutInflater.from(context).inflate(resourceId, null)));
        }
    }
}
