/*
 * Builds the navigation action from the plan screen to the template screen, carrying three
 * optional arguments: isEdit, intensity and deep. planTemplate() returns an empty PlanTemplate,
 * and its chained setters fill a private map. The navigation library then reads getActionId and
 * getArguments when the action is used. Unset arguments are still written into the Bundle as
 * false, null and false, so the receiving side always finds every key.
 */
package com.garvefen.home.ui.plan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garvefen.home.R;

import java.util.HashMap;

public class PlanFragmentDirections {
  /**
   * The private constructor leaves planTemplate() as the only way to obtain an action.
   */
  private PlanFragmentDirections() {
  }

  public static PlanTemplate planTemplate() {
    return new PlanTemplate();
  }

  public static class PlanTemplate implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key is present only after its setter has run,
     * and equals tells set from unset by that presence.
     */
    private final HashMap arguments = new HashMap();

    private PlanTemplate() {
    }

    /**
     * Each setter overwrites any earlier value for its key and returns this, so calls can be
     * chained in any order.
     */
    @SuppressWarnings("unchecked")
    public PlanTemplate setIsEdit(boolean isEdit) {
      this.arguments.put("isEdit", isEdit);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PlanTemplate setIntensity(String intensity) {
      this.arguments.put("intensity", intensity);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PlanTemplate setDeep(boolean deep) {
      this.arguments.put("deep", deep);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // containsKey picks the branch, not a null check. An intensity that was set to null still
      // takes the first branch and writes null, which matches the default.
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

    @Override
    public int getActionId() {
      return R.id.plan_template;
    }

    /**
     * Unset, isEdit reads false, as getArguments sends it. The same holds for getDeep.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsEdit() {
      return arguments.containsKey("isEdit") && (boolean) arguments.get("isEdit");
    }

    @SuppressWarnings("unchecked")
    public String getIntensity() {
      // Returns null both when intensity was never set and when it was set to null.
      return (String) arguments.get("intensity");
    }

    @SuppressWarnings("unchecked")
    public boolean getDeep() {
      return arguments.containsKey("deep") && (boolean) arguments.get("deep");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PlanTemplate that = (PlanTemplate) object;
      // Key presence is compared as well as value. So planTemplate() and
      // planTemplate().setIsEdit(false) are unequal, although getArguments gives both the same
      // Bundle.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes values only, so objects that differ only in key presence share a hash. Example:
      // isEdit true, intensity null, deep false gives 1 → 32 → 992 → 30752 → 953312 + actionId.
      int result = 1;
      result = 31 * result + (getIsEdit() ? 1 : 0);
      result = 31 * result + (getIntensity() != null ? getIntensity().hashCode() : 0);
      result = 31 * result + (getDeep() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "PlanTemplate(actionId=" + getActionId() + "){"
          + "isEdit=" + getIsEdit()
          + ", intensity=" + getIntensity()
          + ", deep=" + getDeep()
          + "}";
    }
  }
}
