/*
 * Typed navigation arguments for the plan-making screen, kept in a raw HashMap under two keys:
 * training_type, which is required, and deep, which defaults to false. fromBundle and
 * fromSavedStateHandle read the keys in and throw when training_type is missing. toBundle and
 * toSavedStateHandle write both keys back out. Builder starts from existing args or from a
 * training type. equals, hashCode and toString read values through the getters.
 */
package com.garvefen.home.ui.plan;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MakingPlanFragmentArgs implements NavArgs {
  /**
   * Holds boxed Integer and Boolean values under the navigation argument names; the getters unbox
   * them.
   */
  private final HashMap arguments = new HashMap();

  private MakingPlanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MakingPlanFragmentArgs(HashMap argumentsMap) {
    // Copies the given map, so later changes to a Builder do not reach an instance it already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MakingPlanFragmentArgs fromBundle(Bundle bundle) {
    MakingPlanFragmentArgs __result = new MakingPlanFragmentArgs();
    // Makes the bundle use this class's loader when it unparcels its contents.
    bundle.setClassLoader(MakingPlanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("training_type")) {
      int trainingType;
      trainingType = bundle.getInt("training_type");
      __result.arguments.put("training_type", trainingType);
    } else {
      // training_type has no default, so a bundle without it is rejected instead of being given an
      // invented value.
      throw new IllegalArgumentException("Required argument \"training_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deep")) {
      boolean deep;
      deep = bundle.getBoolean("deep");
      __result.arguments.put("deep", deep);
    } else {
      // Absent deep falls back to false. For example, a bundle holding only training_type=2 yields
      // trainingType=2, deep=false.
      __result.arguments.put("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MakingPlanFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MakingPlanFragmentArgs __result = new MakingPlanFragmentArgs();
    if (savedStateHandle.contains("training_type")) {
      int trainingType;
      // SavedStateHandle returns Object, so the value is cast; a stored value of another type
      // throws ClassCastException.
      trainingType = (Integer) savedStateHandle.get("training_type");
      __result.arguments.put("training_type", trainingType);
    } else {
      throw new IllegalArgumentException("Required argument \"training_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deep")) {
      boolean deep;
      deep = (Boolean) savedStateHandle.get("deep");
      __result.arguments.put("deep", deep);
    } else {
      __result.arguments.put("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTrainingType() {
    return (int) arguments.get("training_type");
  }

  @SuppressWarnings("unchecked")
  public boolean getDeep() {
    return (boolean) arguments.get("deep");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances made by fromBundle, fromSavedStateHandle or Builder(int) always hold this key.
    if (arguments.containsKey("training_type")) {
      int trainingType;
      trainingType = (int) arguments.get("training_type");
      __result.putInt("training_type", trainingType);
    }
    if (arguments.containsKey("deep")) {
      boolean deep;
      deep = (boolean) arguments.get("deep");
      __result.putBoolean("deep", deep);
    } else {
      // An unset deep is written as false, the same default the readers apply.
      __result.putBoolean("deep", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("training_type")) {
      int trainingType;
      trainingType = (int) arguments.get("training_type");
      __result.set("training_type", trainingType);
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
    MakingPlanFragmentArgs that = (MakingPlanFragmentArgs) object;
    // Key presence is compared before each value.
    if (arguments.containsKey("training_type") != that.arguments.containsKey("training_type")) {
      return false;
    }
    if (getTrainingType() != that.getTrainingType()) {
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
    // Example: trainingType=2, deep=true gives 31*1+2=33, then 31*33+1=1024.
    result = 31 * result + getTrainingType();
    result = 31 * result + (getDeep() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MakingPlanFragmentArgs{"
        + "trainingType=" + getTrainingType()
        + ", deep=" + getDeep()
        + "}";
  }

  /**
   * Copies existing args or starts from a required training type. Setters overwrite keys and
   * return the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MakingPlanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int trainingType) {
      this.arguments.put("training_type", trainingType);
    }

    public MakingPlanFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent args
      // objects.
      MakingPlanFragmentArgs result = new MakingPlanFragmentArgs(arguments);
      return result;
    }

    public Builder setTrainingType(int trainingType) {
      this.arguments.put("training_type", trainingType);
      return this;
    }

    public Builder setDeep(boolean deep) {
      this.arguments.put("deep", deep);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTrainingType() {
      return (int) arguments.get("training_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getDeep() {
      return (boolean) arguments.get("deep");
    }
  }
}
