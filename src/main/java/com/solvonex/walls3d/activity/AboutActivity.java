/*
 * Shows a toolbar with the about title and fills the version text view with the installed
 * package's version name, which it reads from the package manager when the screen is created.
 */
package com.solvonex.walls3d.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvonex.walls3d.R;

/** The app's name and version. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setSupportActionBar(findViewById(R.id.toolbar_about));
        getSupportActionBar().setTitle(R.string.about);
        try {
            // Looks up the app's own package; if it cannot be found, the exception is only logged
            // and the version text keeps the value from the layout.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.textView_app_version)).setText(getString(R.string.version_text, version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
