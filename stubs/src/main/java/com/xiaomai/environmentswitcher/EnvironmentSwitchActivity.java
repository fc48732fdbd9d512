/*
 * Stand-in for the environment switcher (com.xiaomai.environmentswitcher: its runtime and the
 * EnvironmentSwitcher class it generates from the app's configuration), which no registry serves;
 * written from its callers (fitnessbase SysConfig, credit SettingActivity). See EnvironmentSwitcher.
 */
package com.xiaomai.environmentswitcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.xiaomai.environmentswitcher.bean.EnvironmentBean;
import com.xiaomai.environmentswitcher.bean.ModuleBean;

import java.util.ArrayList;
import java.util.List;

/** Lists each module's environments (the current one marked); a tap picks one. */
public class EnvironmentSwitchActivity extends Activity {
    private final List<ModuleBean> rowModules = new ArrayList<>();
    private final List<EnvironmentBean> rowEnvironments = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, EnvironmentSwitchActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            EnvironmentSwitcher.select(this, rowModules.get(position), rowEnvironments.get(position));
            fill();
        });
        setContentView(list);
        fill();
    }

    private void fill() {
        rowModules.clear();
        rowEnvironments.clear();
        adapter.clear();
        for (ModuleBean module : EnvironmentSwitcher.MODULES) {
            EnvironmentBean current = EnvironmentSwitcher.environment(this, module, true);
            for (EnvironmentBean environment : module.getEnvironments()) {
                rowModules.add(module);
                rowEnvironments.add(environment);
                adapter.add((environment == current ? "● " : "○ ") + module.getName() + " / "
                        + environment.getName() + "\n" + environment.getUrl());
            }
        }
    }
}
