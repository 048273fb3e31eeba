/*
 * Shows one attachment's image full screen in a frameless dialog that a tap on the photo closes.
 * Callers build the arguments with createArgs, and onCreateView reads the attachment back and
 * works out an image URL with getImageUrl. It then asks the injected ImageCache to load that URL
 * into a Glide target, which sets the bitmap on the zoomable view when it arrives. getImageUrl
 * also sets the resize flag, which chooses between a sized load and a plain one, so it has to run
 * before that check.
 */
package com.velvadex.android.activity.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velvadex.android.R;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.ui.widget.ZoomableImageView;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.PhotoAttachment;

import javax.inject.Inject;

/**
 * Dialog that displays a full sized image from an {@link Attachment} object.
 *
 */
public class PhotoDialog extends DialogFragment {

    public static final String ARG_ATTACHMENT = "attachment";

    /**
     * Filled by the generated adapter from the activity-qualified ImageCache binding.
     */
    @Inject
    @ForActivity
    ImageCache imageCache;

    private Attachment attachment;
    private ZoomableImageView photo;
    /**
     * Set only by getImageUrl when it falls back to a local uri; otherwise it stays false and the
     * plain load is used.
     */
    private boolean resize = false;


    @Inject
    public PhotoDialog(){
        //Needed for dagger
    }


    /**
     * onCreateView reads the attachment back from ARG_ATTACHMENT and getImageUrl needs it, so the
     * dialog's arguments are expected to come from here.
     */
    public static Bundle createArgs(Attachment attachment){
        Bundle args = new Bundle();
        args.putParcelable(ARG_ATTACHMENT, attachment);
        return args;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MmfDialog_Photo);
    }


    @Override
    public View onCreateView(LayoutInflater inflaterNoTheme, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(getActivity(), R.style.MmfDialog_Photo);
        LayoutInflater inflater = (LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialog_photo, container, false);


        Bundle bundle = getArguments();
        if (bundle != null) {
            this.attachment = (Attachment) bundle.getParcelable(ARG_ATTACHMENT);
        }


        photo = (ZoomableImageView) rootView.findViewById(R.id.photo);
        photo.setOnClickListener(new MyPhotoClickListener());

        // Must run before the resize check below, because getImageUrl is what sets resize.
        String imageUrl = getImageUrl();

        // An empty URL means the attachment was neither READY nor had a local uri.
        if (imageUrl.isEmpty()){
            getDialog().dismiss();
        }

        Target myPhotoTarget = new MyPhotoTarget();

        // Local-uri path: on a screen 1080 px wide the load is bounded to 1080x3240, the same
        // shape the server URL requests for ready images.
        if(resize == true){
            int width = getActivity().getResources().getDisplayMetrics().widthPixels;
            imageCache.loadImage(myPhotoTarget, imageUrl, width, width*3, R.drawable.loading_photo);
        }else{
            imageCache.loadImage(myPhotoTarget, imageUrl);
        }

        return rootView;
    }


    /**
     * Called when the photo is clicked. Dismiss the dialog.
     */
    private class MyPhotoClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            getDialog().dismiss();
        }
    }


    /**
     * A READY attachment yields a server URL sized to the screen; a width of 1080 px requests a
     * custom 1080x3240 image. Otherwise it falls back to the local uri and sets resize. It returns
     * the empty string when neither applies.
     */
    private String getImageUrl(){
        String imageUrl = "";
        if(attachment.getStatus() == Attachment.Status.READY){
            int imageWidth = getResources().getDisplayMetrics().widthPixels;
            imageUrl = ((PhotoAttachment) attachment).getImageUrl().getCustom(imageWidth,imageWidth*3);

        }else if(attachment.getUri() != null){
            //Attachment is not ready yet, so use the local uri and resize the image
           imageUrl = attachment.getUri();
           resize = true;
        }

        return imageUrl;
    }


    /**
     * Glide calls onResourceReady once the image is decoded, and the bitmap inside the drawable is
     * set on the zoomable view.
     */
    private class MyPhotoTarget extends SimpleTarget<BitmapDrawable>{

        @Override
        public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
            MmfLogger.debug("PhotoDialog setting image bitmap");
            photo.setImageBitmap(resource.getBitmap());
        }
    }

}
