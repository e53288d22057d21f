/*
 * Binds the activity_language_choose layout, whose RelativeLayout root contains three TextViews, a
 * nested RelativeLayout, two CheckBoxes and four RadioButtons. bind looks up these ten children by
 * ID in a fixed order and throws a NullPointerException naming the first one absent. Only when all
 * ten are present does it call the private constructor. Both inflate overloads inflate the layout
 * and then go through bind, and the root is exposed both by getRoot and by the public main field,
 * which hold the same object.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityLanguageChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appChooseLanguage;

  @NonNull
  public final TextView appChooseLanguageSubText;

  @NonNull
  public final RelativeLayout btnLanguage;

  @NonNull
  public final CheckBox checkboxEnglish;

  @NonNull
  public final CheckBox checkboxHindi;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioButton radioBengali;

  @NonNull
  public final RadioButton radioHinglish;

  @NonNull
  public final RadioButton radioTamil;

  @NonNull
  public final RadioButton radioTelugu;

  @NonNull
  public final TextView tvBtnText;

  /**
   * Private, so instances come only from bind, and each argument has already been checked for
   * null.
   */
  private ActivityLanguageChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appChooseLanguage, @NonNull TextView appChooseLanguageSubText,
      @NonNull RelativeLayout btnLanguage, @NonNull CheckBox checkboxEnglish,
      @NonNull CheckBox checkboxHindi, @NonNull RelativeLayout main,
      @NonNull RadioButton radioBengali, @NonNull RadioButton radioHinglish,
      @NonNull RadioButton radioTamil, @NonNull RadioButton radioTelugu,
      @NonNull TextView tvBtnText) {
    this.rootView = rootView;
    this.appChooseLanguage = appChooseLanguage;
    this.appChooseLanguageSubText = appChooseLanguageSubText;
    this.btnLanguage = btnLanguage;
    this.checkboxEnglish = checkboxEnglish;
    this.checkboxHindi = checkboxHindi;
    this.main = main;
    this.radioBengali = radioBengali;
    this.radioHinglish = radioHinglish;
    this.radioTamil = radioTamil;
    this.radioTelugu = radioTelugu;
    this.tvBtnText = tvBtnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChooseBinding bind(@NonNull View rootView) {
    // Left holding the last ID attempted, so after a break it names the view that was not found.
    int id;
    // Any null lookup exits this labeled block early. The first absent ID in order is the one
    // reported: with checkboxHindi and radioTamil both missing, the error names checkboxHindi.
    missingId: {
      id = R.id.app_choose_language;
      TextView appChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (appChooseLanguage == null) {
        break missingId;
      }

      id = R.id.app_choose_language_sub_text;
      TextView appChooseLanguageSubText = ViewBindings.findChildViewById(rootView, id);
      if (appChooseLanguageSubText == null) {
        break missingId;
      }

      id = R.id.btn_language;
      RelativeLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.checkboxEnglish;
      CheckBox checkboxEnglish = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnglish == null) {
        break missingId;
      }

      id = R.id.checkboxHindi;
      CheckBox checkboxHindi = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHindi == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById looks only below rootView, so the root itself is taken by
      // cast; a root of another type throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.radioBengali;
      RadioButton radioBengali = ViewBindings.findChildViewById(rootView, id);
      if (radioBengali == null) {
        break missingId;
      }

      id = R.id.radioHinglish;
      RadioButton radioHinglish = ViewBindings.findChildViewById(rootView, id);
      if (radioHinglish == null) {
        break missingId;
      }

      id = R.id.radioTamil;
      RadioButton radioTamil = ViewBindings.findChildViewById(rootView, id);
      if (radioTamil == null) {
        break missingId;
      }

      id = R.id.radioTelugu;
      RadioButton radioTelugu = ViewBindings.findChildViewById(rootView, id);
      if (radioTelugu == null) {
        break missingId;
      }

      id = R.id.tv_btn_text;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityLanguageChooseBinding((RelativeLayout) rootView, appChooseLanguage,
          appChooseLanguageSubText, btnLanguage, checkboxEnglish, checkboxHindi, main, radioBengali,
          radioHinglish, radioTamil, radioTelugu, tvBtnText);
    }
    // The name comes out as "package:type/entry", for example "com.pridevia:id/radioTamil".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
