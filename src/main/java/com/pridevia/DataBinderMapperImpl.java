/*
 * Binds the app's two toolbar layouts to their binding classes. getDataBinder checks the layout id
 * first, then the root view's tag, and builds the matching binding. getLayoutId works the other
 * way, from tag to layout id. Both use the same two tag constants, so a layout and its tag must
 * stay paired.
 */
package com.pridevia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridevia.databinding.NavigationToolbarBasicBindingImpl;
import com.pridevia.databinding.NavigationToolbarHomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's two data-binding layouts, the toolbars, to their binding classes. The root of
 * each layout carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_TOOLBAR_HOME = "layout/navigation_toolbar_home_0";
    private static final String TAG_TOOLBAR_BASIC = "layout/navigation_toolbar_basic_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null rather than an error, so a merged mapper can go on and ask
        // the next mapper.
        if (layoutId != R.layout.navigation_toolbar_home && layoutId != R.layout.navigation_toolbar_basic) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The id and the tag must both match. A home layout whose root carries the basic tag falls
        // through to the exception below.
        if (layoutId == R.layout.navigation_toolbar_home && TAG_TOOLBAR_HOME.equals(tag)) {
            return new NavigationToolbarHomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.navigation_toolbar_basic && TAG_TOOLBAR_BASIC.equals(tag)) {
            return new NavigationToolbarBasicBindingImpl(component, view);
        }
        // Reached when the tag is set but does not match the layout, for example a home toolbar
        // root tagged with some other string.
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }

    /**
     * No layout with several root views is mapped here, so every id gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_TOOLBAR_HOME.equals(tag)) {
            return R.layout.navigation_toolbar_home;
        }
        if (TAG_TOOLBAR_BASIC.equals(tag)) {
            return R.layout.navigation_toolbar_basic;
        }
        // Zero is returned for any tag this mapper does not know, including null, because equals
        // on a constant never throws.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the _all id has a name here; every other id maps to null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new empty list on each call: this mapper has no other mappers to pull in.
        return new ArrayList<>();
    }
}
