/*
 * Typed navigation arguments for the plan screen, kept in a raw HashMap: an optional title,
 * defaulting to null, and an optional deep flag, defaulting to false. fromBundle and
 * fromSavedStateHandle fill both keys, using the defaults when a key is absent. toBundle and
 * toSavedStateHandle always write both keys. Builder starts empty or from existing args, and
 * build() copies its map into a new instance.
 */
package com.garvefen.home.ui.plan;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlanFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PlanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlanFragmentArgs fromBundle(Bundle bundle) {
    PlanFragmentArgs __result = new PlanFragmentArgs();
    // Makes the bundle use this class's loader when it unparcels.
    bundle.setClassLoader(PlanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      // A key present with a null value yields a null title.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // No key is required here, so an empty Bundle yields title=null, deep=false.
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("deep")) {
      boolean deep;
      deep = bundle.getBoolean("deep");
      __result.arguments.put("deep", deep);
    } else {
      __result.arguments.put("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlanFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PlanFragmentArgs __result = new PlanFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title != null) {
        __result.arguments.put("title", title);
      } else {
        __result.arguments.put("title", null);
      }
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("deep")) {
      boolean deep;
      // SavedStateHandle returns Object, so the flag is cast to Boolean before unboxing.
      deep = (Boolean) savedStateHandle.get("deep");
      __result.arguments.put("deep", deep);
    } else {
      __result.arguments.put("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public boolean getDeep() {
    return (boolean) arguments.get("deep");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title;
      title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {  
      // The title key is always written, as null when absent.
      __result.putString("title", null);
    }
    if (arguments.containsKey("deep")) {
      boolean deep;
      deep = (boolean) arguments.get("deep");
      __result.putBoolean("deep", deep);
    } else {
      __result.putBoolean("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title;
      title = (String) arguments.get("title");
      __result.set("title", title);
    } else {  
      // Keeps the saved state's keys the same as the Bundle's: title is present even when null.
      __result.set("title", null);
    }
    if (arguments.containsKey("deep")) {
      boolean deep;
      deep = (boolean) arguments.get("deep");
      __result.set("deep", deep);
    } else {
      __result.set("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlanFragmentArgs that = (PlanFragmentArgs) object;
    // An explicit null title and an absent title differ here, even though getTitle returns null
    // for both.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("deep") != that.arguments.containsKey("deep")) {
      return false;
    }
    if (getDeep() != that.getDeep()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: title "A" (hashCode 65) with deep true gives 31*1+65=96, then 31*96+1=2977.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDeep() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlanFragmentArgs{"
        + "title=" + getTitle()
        + ", deep=" + getDeep()
        + "}";
  }

  /**
   * Setters overwrite keys and return the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PlanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map; build() does not fill in defaults, so any key that is not set
     * stays absent.
     */
    public Builder() {
    }

    public PlanFragmentArgs build() {
      // Copies the current map, so changing the builder afterwards leaves the returned args
      // unchanged.
      PlanFragmentArgs result = new PlanFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public Builder setDeep(boolean deep) {
      this.arguments.put("deep", deep);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getDeep() {
      return (boolean) arguments.get("deep");
    }
  }
}
