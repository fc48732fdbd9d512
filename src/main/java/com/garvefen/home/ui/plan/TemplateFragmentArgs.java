/*
 * Holds the three arguments the template screen receives (isEdit, intensity and deep) and converts
 * them between a Bundle, a SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle
 * fill every key, using false, null and false where the source lacks one, so any getter can read
 * their results. A Builder may leave keys out. toBundle and toSavedStateHandle then write the same
 * defaults, but the boolean getters need their key present.
 */
package com.garvefen.home.ui.plan;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TemplateFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. After either from method it holds all three keys.
   * After a Builder it holds only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  private TemplateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TemplateFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so setters called on a Builder after build() do not reach the object already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TemplateFragmentArgs fromBundle(Bundle bundle) {
    TemplateFragmentArgs __result = new TemplateFragmentArgs();
    // Sets the class loader before the first read, so values are read back with this app's class
    // loader.
    bundle.setClassLoader(TemplateFragmentArgs.class.getClassLoader());
    // Absent keys still get a map entry, so every getter finds its key. An empty bundle yields
    // isEdit false, intensity null and deep false.
    if (bundle.containsKey("isEdit")) {
      boolean isEdit = bundle.getBoolean("isEdit");
      __result.arguments.put("isEdit", isEdit);
    } else {
      __result.arguments.put("isEdit", false);
    }
    if (bundle.containsKey("intensity")) {
      String intensity = bundle.getString("intensity");
      __result.arguments.put("intensity", intensity);
    } else {
      __result.arguments.put("intensity", null);
    }
    if (bundle.containsKey("deep")) {
      boolean deep = bundle.getBoolean("deep");
      __result.arguments.put("deep", deep);
    } else {
      __result.arguments.put("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TemplateFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TemplateFragmentArgs __result = new TemplateFragmentArgs();
    // contains decides the branch, not a null result. A present value is unboxed when it is read
    // into a boolean.
    if (savedStateHandle.contains("isEdit")) {
      boolean isEdit = savedStateHandle.get("isEdit");
      __result.arguments.put("isEdit", isEdit);
    } else {
      __result.arguments.put("isEdit", false);
    }
    if (savedStateHandle.contains("intensity")) {
      String intensity = savedStateHandle.get("intensity");
      __result.arguments.put("intensity", intensity);
    } else {
      __result.arguments.put("intensity", null);
    }
    if (savedStateHandle.contains("deep")) {
      boolean deep = savedStateHandle.get("deep");
      __result.arguments.put("deep", deep);
    } else {
      __result.arguments.put("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEdit() {
    // Requires isEdit in the map. Both from methods always put it, but an object from a Builder
    // that never called setIsEdit throws NullPointerException on this unboxing. getDeep behaves
    // the same way.
    return (boolean) arguments.get("isEdit");
  }

  @SuppressWarnings("unchecked")
  public String getIntensity() {
    // Returns null when intensity is missing or was stored as null.
    return (String) arguments.get("intensity");
  }

  @SuppressWarnings("unchecked")
  public boolean getDeep() {
    return (boolean) arguments.get("deep");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches are reached only by Builder-built objects, since both from methods fill
    // every key.
    if (arguments.containsKey("isEdit")) {
      boolean isEdit = (boolean) arguments.get("isEdit");
      __result.putBoolean("isEdit", isEdit);
    } else {
      __result.putBoolean("isEdit", false);
    }
    if (arguments.containsKey("intensity")) {
      String intensity = (String) arguments.get("intensity");
      __result.putString("intensity", intensity);
    } else {
      __result.putString("intensity", null);
    }
    if (arguments.containsKey("deep")) {
      boolean deep = (boolean) arguments.get("deep");
      __result.putBoolean("deep", deep);
    } else {
      __result.putBoolean("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle on each call, with the same three keys and defaults as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isEdit")) {
      boolean isEdit = (boolean) arguments.get("isEdit");
      __result.set("isEdit", isEdit);
    } else {
      __result.set("isEdit", false);
    }
    if (arguments.containsKey("intensity")) {
      String intensity = (String) arguments.get("intensity");
      __result.set("intensity", intensity);
    } else {
      __result.set("intensity", null);
    }
    if (arguments.containsKey("deep")) {
      boolean deep = (boolean) arguments.get("deep");
      __result.set("deep", deep);
    } else {
      __result.set("deep", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TemplateFragmentArgs that = (TemplateFragmentArgs) object;
    // Key presence counts as well as value. No action id is held, so the three arguments are all
    // that is compared.
    if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
      return false;
    }
    if (getIsEdit() != that.getIsEdit()) {
      return false;
    }
    if (arguments.containsKey("intensity") != that.arguments.containsKey("intensity")) {
      return false;
    }
    if (getIntensity() != null ? !getIntensity().equals(that.getIntensity()) : that.getIntensity() != null) {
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
    // Example: isEdit false, intensity null, deep true gives 1 → 31 → 961 → 29792.
    int result = 1;
    result = 31 * result + (getIsEdit() ? 1 : 0);
    result = 31 * result + (getIntensity() != null ? getIntensity().hashCode() : 0);
    result = 31 * result + (getDeep() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TemplateFragmentArgs{"
        + "isEdit=" + getIsEdit()
        + ", intensity=" + getIntensity()
        + ", deep=" + getDeep()
        + "}";
  }

  /**
   * Mutable staging area for TemplateFragmentArgs. It can start empty or as a copy, and each
   * build() takes a snapshot of its current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TemplateFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public TemplateFragmentArgs build() {
      // Can be called repeatedly. Each result holds its own copy of the map at that moment.
      TemplateFragmentArgs result = new TemplateFragmentArgs(arguments);
      return result;
    }

    public Builder setIsEdit(boolean isEdit) {
      this.arguments.put("isEdit", isEdit);
      return this;
    }

    public Builder setIntensity(String intensity) {
      this.arguments.put("intensity", intensity);
      return this;
    }

    public Builder setDeep(boolean deep) {
      this.arguments.put("deep", deep);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsEdit() {
      // Throws NullPointerException if isEdit has not been set on this Builder or on the args it
      // copied.
      return (boolean) arguments.get("isEdit");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getIntensity() {
      return (String) arguments.get("intensity");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getDeep() {
      return (boolean) arguments.get("deep");
    }
  }
}
