/*
 * Navigation actions that leave the plan-making screen, one NavDirections class per action.
 * MakingPlanPlan goes to R.id.making_plan_plan with an optional title and deep flag;
 * MakingPlanTemplate goes to R.id.making_plan_template with optional isEdit, intensity and deep.
 * The static factories return actions with nothing set, and chained setters fill a raw HashMap.
 * getArguments turns that map into a Bundle and fills every unset key with null or false. Getters,
 * equals, hashCode and toString read the same map.
 */
package com.garvefen.home.ui.plan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garvefen.home.R;

import java.util.HashMap;

public class MakingPlanFragmentDirections {
  /**
   * Private, so actions are only obtained through the static factory methods.
   */
  private MakingPlanFragmentDirections() {
  }

  public static MakingPlanPlan makingPlanPlan() {
    return new MakingPlanPlan();
  }

  public static MakingPlanTemplate makingPlanTemplate() {
    return new MakingPlanTemplate();
  }

  public static class MakingPlanPlan implements NavDirections {
    /**
     * Holds only the keys passed to setters; defaults are applied when the values are read.
     */
    private final HashMap arguments = new HashMap();

    private MakingPlanPlan() {
    }

    public MakingPlanPlan setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public MakingPlanPlan setDeep(boolean deep) {
      this.arguments.put("deep", deep);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        // An unset title is written as an explicit null rather than left out, so the Bundle always
        // contains both keys.
        __result.putString("title", null);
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
      // Resource id of this action in the navigation graph; it is also part of equals and
      // hashCode.
      return R.id.making_plan_plan;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getDeep() {
      // The containsKey guard makes an unset deep read as false instead of unboxing null.
      return arguments.containsKey("deep") && (boolean) arguments.get("deep");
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
      MakingPlanPlan that = (MakingPlanPlan) object;
      // Presence is compared before value. An action with deep set to false is therefore not equal
      // to one with deep unset, although both produce false in the Bundle.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with title unset and deep false: 31*1+0=31, then 31*31+0=961, then 31*961+actionId
      // = 29791+actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDeep() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MakingPlanPlan(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", deep=" + getDeep()
          + "}";
    }
  }

  public static class MakingPlanTemplate implements NavDirections {
    private final HashMap arguments = new HashMap();

    private MakingPlanTemplate() {
    }

    public MakingPlanTemplate setIsEdit(boolean isEdit) {
      this.arguments.put("isEdit", isEdit);
      return this;
    }

    public MakingPlanTemplate setIntensity(String intensity) {
      this.arguments.put("intensity", intensity);
      return this;
    }

    public MakingPlanTemplate setDeep(boolean deep) {
      this.arguments.put("deep", deep);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each of the three keys has its own fallback when unset: isEdit and deep become false, and
      // intensity becomes null.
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
      return R.id.making_plan_template;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEdit() {
      // Reads as false when isEdit was never set.
      return arguments.containsKey("isEdit") && (boolean) arguments.get("isEdit");
    }

    @SuppressWarnings("unchecked")
    public String getIntensity() {
      return (String) arguments.get("intensity");
    }

    @SuppressWarnings("unchecked")
    public boolean getDeep() {
      return arguments.containsKey("deep") && (boolean) arguments.get("deep");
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
      MakingPlanTemplate that = (MakingPlanTemplate) object;
      // Set and unset keys are told apart, so an explicit isEdit=false differs from no isEdit at
      // all.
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
      int result = 1;
      result = 31 * result + (getIsEdit() ? 1 : 0);
      // A null intensity adds 0, the same contribution as an unset one.
      result = 31 * result + (getIntensity() != null ? getIntensity().hashCode() : 0);
      result = 31 * result + (getDeep() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output goes through the getters, so unset and explicitly defaulted values print alike,
      // even though equals tells them apart.
      return "MakingPlanTemplate(actionId=" + getActionId() + "){"
          + "isEdit=" + getIsEdit()
          + ", intensity=" + getIntensity()
          + ", deep=" + getDeep()
          + "}";
    }
  }
}
