/*
 * Builds the navigation action from the template screen to the plan screen, carrying an optional
 * title and deep flag. templatePlan() returns an empty TemplatePlan, and its chained setters fill
 * a private map. getArguments turns that map into a Bundle that always has both keys, title
 * defaulting to null and deep to false, and getActionId names the action resource.
 */
package com.garvefen.home.ui.plan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garvefen.home.R;

import java.util.HashMap;

public class TemplateFragmentDirections {
  private TemplateFragmentDirections() {
  }

  public static TemplatePlan templatePlan() {
    return new TemplatePlan();
  }

  public static class TemplatePlan implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key exists only once its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private TemplatePlan() {
    }

    @SuppressWarnings("unchecked")
    public TemplatePlan setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public TemplatePlan setDeep(boolean deep) {
      this.arguments.put("deep", deep);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // containsKey picks the branch. A title set to null and an unset title both put null.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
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
      return R.id.template_plan;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Returns null when title was never set or was set to null.
      return (String) arguments.get("title");
    }

    /**
     * Unset, deep reads false, as getArguments sends it.
     */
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
      TemplatePlan that = (TemplatePlan) object;
      // Presence is compared, so an unset title and one set to null make the actions unequal even
      // though both getTitle calls return null.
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
      // Example: title null, deep true gives 1 → 31 → 962 → 29822 + actionId.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDeep() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "TemplatePlan(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", deep=" + getDeep()
          + "}";
    }
  }
}
