// Stand-in for AppCompat AppCompatCallback (implemented by AppCompatActivity).
package compat;

import actionmode.ActionModeRequest;

public interface CompatActivity {
    void onSupportActionModeFinished(ActionModeRequest mode);
}
