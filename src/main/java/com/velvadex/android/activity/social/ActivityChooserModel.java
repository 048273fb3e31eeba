package com.velvadex.android.activity.social;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import androidx.annotation.Nullable;

import com.velvadex.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities a share intent can go to, most used first: the app's own in-app shares
 * (Facebook, Twitter) and the other apps that take the intent. How often each was chosen is kept
 * under the history name, so the order carries over between uses. Observers are told when the
 * list or its order changes.
 */
public class ActivityChooserModel extends DataSetObservable {

    /**
     * Package of the entries that share in-app; their key is the activity name and goes with the
     * chosen intent as extra {@link #EXTRA_NATIVE_SOCIAL_KEY}.
     */
    public static final String NATIVE_SHARE_PACKAGE = "com.android.velvadex.share";
    public static final String EXTRA_NATIVE_SOCIAL_KEY = "nativesocialkey";

    private static final Map<String, ActivityChooserModel> MODELS = new HashMap<>();

    private final Context context;
    private final SharedPreferences history;
    private final List<ResolveInfo> activities = new ArrayList<>();
    @Nullable
    private Intent intent;

    private ActivityChooserModel(Context context, String historyFileName) {
        this.context = context.getApplicationContext();
        this.history = this.context.getSharedPreferences(historyFileName, Context.MODE_PRIVATE);
    }

    /**
     * The model kept under this history name.
     */
    public static ActivityChooserModel get(Context context, String historyFileName) {
        synchronized (MODELS) {
            ActivityChooserModel model = MODELS.get(historyFileName);
            if (model == null) {
                model = new ActivityChooserModel(context, historyFileName);
                MODELS.put(historyFileName, model);
            }
            return model;
        }
    }

    public void setIntent(@Nullable Intent intent) {
        this.intent = intent;
        activities.clear();
        if (intent != null) {
            activities.add(nativeShare("facebook", R.drawable.ic_share_facebook, R.string.facebook));
            activities.add(nativeShare("twitter", R.drawable.ic_share_twitter, R.string.twitter));
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
                if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                    activities.add(info);
                }
            }
        }
        sortByHistory();
        notifyChanged();
    }

    @Nullable
    public Intent getIntent() {
        return intent;
    }

    public int getActivityCount() {
        return activities.size();
    }

    public ResolveInfo getActivity(int index) {
        return activities.get(index);
    }

    /**
     * Records the choice and gives the intent that starts (or, for an in-app share, names) it.
     */
    @Nullable
    public Intent chooseActivity(int index) {
        if (intent == null || index < 0 || index >= activities.size()) {
            return null;
        }
        ActivityInfo info = activities.get(index).activityInfo;
        Intent chosen = new Intent(intent);
        if (NATIVE_SHARE_PACKAGE.equals(info.packageName)) {
            chosen.putExtra(EXTRA_NATIVE_SOCIAL_KEY, info.name);
        } else {
            chosen.setComponent(new ComponentName(info.packageName, info.name));
        }
        addHistory(info, 1f);
        sortByHistory();
        notifyChanged();
        return chosen;
    }

    /**
     * Moves the activity to the top by weighing it above the current first one.
     */
    public void setDefaultActivity(int index) {
        if (index <= 0 || index >= activities.size()) {
            return;
        }
        float top = weight(activities.get(0).activityInfo);
        float current = weight(activities.get(index).activityInfo);
        addHistory(activities.get(index).activityInfo, top - current + 1f);
        sortByHistory();
        notifyChanged();
    }

    private ResolveInfo nativeShare(String key, int iconRes, int labelRes) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = NATIVE_SHARE_PACKAGE;
        info.activityInfo.name = key;
        info.icon = iconRes;
        info.labelRes = labelRes;
        return info;
    }

    private static String historyKey(ActivityInfo info) {
        return info.packageName + "/" + info.name;
    }

    private float weight(ActivityInfo info) {
        return history.getFloat(historyKey(info), 0f);
    }

    private void addHistory(ActivityInfo info, float amount) {
        history.edit().putFloat(historyKey(info), weight(info) + amount).apply();
    }

    private void sortByHistory() {
        // stable sort: equally used activities keep their listed order
        Collections.sort(activities, (a, b) -> Float.compare(weight(b.activityInfo), weight(a.activityInfo)));
    }
}
