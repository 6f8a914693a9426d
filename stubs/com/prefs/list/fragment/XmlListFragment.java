/*
 * Stand-in for the outside library com.prefs.list.fragment (not served by any registry): a
 * support ListFragment that shows platform android.preference items from an XML resource.
 */
package com.prefs.list.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import com.obleza.ringduration.resources.LayoutIds;

public class XmlListFragment extends ListFragment {

    private PreferenceScreen preferenceScreen;

    /**
     * Inflates the items into a new screen, so that a view made again does not double them.
     * PreferenceManager offers this only to its own fragments, so its hidden members are called.
     */
    public void addPreferencesFromResource(int preferencesResId) {
        try {
            Constructor<PreferenceManager> constructor =
                    PreferenceManager.class.getDeclaredConstructor(Activity.class, int.class);
            constructor.setAccessible(true);
            PreferenceManager manager = constructor.newInstance(getActivity(), 0);
            Method inflate = PreferenceManager.class.getDeclaredMethod("inflateFromResource",
                    Context.class, int.class, PreferenceScreen.class);
            inflate.setAccessible(true);
            preferenceScreen = (PreferenceScreen) inflate.invoke(manager, getActivity(), preferencesResId, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Preference findPreference(CharSequence key) {
        return preferenceScreen.findPreference(key);
    }

    public PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.preference_list_fragment, container, false);
    }

    // The items show in the list of whichever view onCreateView gave.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceScreen.bind(getListView());
    }
}
