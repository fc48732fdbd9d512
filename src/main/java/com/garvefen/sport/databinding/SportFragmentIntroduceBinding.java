/*
 * Binds the sport_fragment_introduce layout, which has a FrameLayout root, to a
 * LottieAnimationView, a LinearLayout and two TextViews looked up below that root. The root is
 * exposed twice, as getRoot and as the frameLayout field. Both inflate overloads create the tree
 * and call bind, which resolves the four ids in order and throws on the first one it cannot find,
 * so a returned binding never holds a null field.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.sport.R;

public final class SportFragmentIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView imgAnswer;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTop;

  /**
   * Private; the only caller is bind, and it passes arguments in field order.
   */
  private SportFragmentIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView imgAnswer,
      @NonNull LinearLayout linearBottom, @NonNull TextView textDes, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgAnswer = imgAnswer;
    this.linearBottom = linearBottom;
    this.textDes = textDes;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the returned root is not
    // in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the inflater returns the layout root and not parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.sport_fragment_introduce, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentIntroduceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    FrameLayout frameLayout = (FrameLayout) rootView;

    // The root was cast to FrameLayout before this point, so a root of another type fails with
    // ClassCastException before any child is searched.
    int id;
    missingId: {
      id = R.id.img_answer;
      // The layout id is img_answer while the field is imgAnswer; renaming the id in the layout
      // also means changing this constant.
      LottieAnimationView imgAnswer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }
      id = R.id.linear_bottom;
      LinearLayout linearBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }
      id = R.id.text_des;
      TextView textDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }
      id = R.id.text_top;
      TextView textTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }
      // Reached only when all four lookups returned non-null views.
      return new SportFragmentIntroduceBinding(frameLayout, frameLayout, imgAnswer, linearBottom,
          textDes, textTop);
    }
    // id still holds the constant that was set just before the failed lookup, so the message names
    // exactly that view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
