/*
 * Gives typed access to a RelativeLayout root holding a LinearLayout, a nested RelativeLayout, a
 * ProgressBar and a WebView. Both inflate overloads lead into bind, which resolves the four
 * children by id in a fixed order. It either builds the instance with all of them or throws,
 * naming the first one it could not find.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class WebviewwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adWebView;

  @NonNull
  public final RelativeLayout loadingModal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvWebView;

  private WebviewwindowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adWebView,
      @NonNull RelativeLayout loadingModal, @NonNull ProgressBar progressBar,
      @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.adWebView = adWebView;
    this.loadingModal = loadingModal;
    this.progressBar = progressBar;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent, if given, only shapes layout params. The
    // addView call is the only attach step, so attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.webviewwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id holding the id just searched. If adWebView is found but
    // loadingModal is not, the message reports loadingModal and the later two views are never
    // looked up.
    missingId: {
      id = R.id.adWebView;
      LinearLayout adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      // This id and the next two come from the com.torvano.android2 R class rather than the
      // local one, so renaming them there breaks this lookup.
      id = com.torvano.android2.R.id.loadingModal;
      RelativeLayout loadingModal = ViewBindings.findChildViewById(rootView, id);
      if (loadingModal == null) {
        break missingId;
      }

      id = com.torvano.android2.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.torvano.android2.R.id.wvWebView;
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new WebviewwindowBinding((RelativeLayout) rootView, adWebView, loadingModal,
          progressBar, wvWebView);
    }
    // getResourceName turns the int id into its resource name for the message. An id that these
    // Resources cannot resolve throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
