/*
 * Wraps a layout whose views are inflated straight into a caller-supplied parent, and exposes its
 * one required ImageView as a field. inflate adds the layout's views to the parent and then hands
 * the parent to bind, which looks the image up among the parent's children. The parent therefore
 * becomes the binding's root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class RaisedImageButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView buttonImage;

    private RaisedImageButtonBinding(@NonNull View rootView, @NonNull ImageView buttonImage) {
        this.rootView = rootView;
        this.buttonImage = buttonImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RaisedImageButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is reported through NullPointerStringThrower with the name "parent". If
        // that call returns, null comes back and nothing is inflated.
        if (parent == null) {
            NullPointerStringThrower.throwNullPointer("parent");
            return null;
        }
        // The two-argument LayoutInflater.inflate attaches to a non-null parent, so the views are
        // already in the parent when bind searches it.
        inflater.inflate(R.layout.raised_image_button, parent);
        return bind(parent);
    }

    @NonNull
    public static RaisedImageButtonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.button_image;
            ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonImage == null) {
                break missingId;
            }

            return new RaisedImageButtonBinding(rootView, buttonImage);
        }
        // Reached only after a failed lookup, so id names the missing view in the message.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
