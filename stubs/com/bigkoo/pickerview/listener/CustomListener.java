// Stand-in for the Android-PickerView 3.x library (com.bigkoo.pickerview), written for this project from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the view inflated from Builder.setLayoutRes, once, when the picker is built.
 */
public interface CustomListener {
    void customLayout(View v);
}
