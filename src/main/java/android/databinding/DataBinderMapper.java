/*
 * Maps layout resource ids and view tag strings to generated binding classes, and binding-resource
 * indexes to their names. getDataBinder hands a view and layout id to the matching binding class's
 * bind method, getLayoutId turns a tag such as the one on a layout root into a layout id, and
 * convertBrIdToString reads a fixed key table by index. Unknown input gives null or 0 rather than
 * an exception, so callers must check the result.
 */
package android.databinding;

import android.view.View;

import com.torvano.android2.R;

class DataBinderMapper {

    final static int TARGET_MIN_SDK = 18;

    public DataBinderMapper() {}

    /**
     * Returns null for any layout id outside the five listed cases, so a caller must treat null as
     * a layout this mapper does not know.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
                case R.layout.activity_atlas_education_main:
                    return com.ua.qualevel.ui.databinding.ActivityAtlasEducationMainBinding.bind(view, bindingComponent);
                case R.layout.activity_atlas_oobe_complete:
                    return com.ua.qualevel.ui.databinding.ActivityAtlasOobeCompleteBinding.bind(view, bindingComponent);
                case R.layout.fragment_atlas_education_screen:
                    return com.ua.qualevel.ui.databinding.FragmentAtlasEducationScreenBinding.bind(view, bindingComponent);
                case R.layout.fragment_atlas_oobe_error:
                    return com.ua.qualevel.ui.databinding.FragmentAtlasOobeErrorBinding.bind(view, bindingComponent);
                case R.layout.fragment_atlas_oobe_troubleshooting_error:
                    return com.ua.qualevel.ui.databinding.FragmentAtlasOobeTroubleshootingErrorBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * This overload takes several root views but returns null whatever it is given.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The switch on the hash code only narrows the candidates; the equals check is still
        // needed because different strings can share a hash, and a tag whose hash matches but
        // whose text differs breaks out and returns 0.
        final int code = tag.hashCode();
        switch(code) {
                case 1745128736: {
                    if(tag.equals("layout/activity_atlas_education_main_0")) {
                        return R.layout.activity_atlas_education_main;
                    }
                    break;
                }
                case -381462297: {
                    if(tag.equals("layout/activity_atlas_oobe_complete_0")) {
                        return R.layout.activity_atlas_oobe_complete;
                    }
                    break;
                }
                case -1438921358: {
                    if(tag.equals("layout/fragment_atlas_education_screen_0")) {
                        return R.layout.fragment_atlas_education_screen;
                    }
                    break;
                }
                case -127007301: {
                    if(tag.equals("layout/fragment_atlas_oobe_error_0")) {
                        return R.layout.fragment_atlas_oobe_error;
                    }
                    break;
                }
                case -1608621866: {
                    if(tag.equals("layout/fragment_atlas_oobe_troubleshooting_error_0")) {
                        return R.layout.fragment_atlas_oobe_troubleshooting_error;
                    }
                    break;
                }
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Bounds check on the key table: with three keys, ids 0 to 2 are valid (0 gives "_all"),
        // while -1 or 3 give null instead of throwing.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all",
            "payload",
            "screenData"};
    }
}
