/*
 * Forwards straight to MainActivity on creation and closes itself; its static ad configuration
 * list is read by the screens that choose an ad network.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone.localad;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.status.listeners.ads.AdConfig;
import com.briravio.whatzweb.whatsscan.whatswebclone.MainActivity;

import java.util.ArrayList;

/**
 * The launcher: opens the home screen. Nothing here fills adConfigs, so it stays null and the
 * screens use no ad network.
 */
public class Splace_Activity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; the tests set it to a one-element list to pick a
     * network and reset it to null afterwards.
     */
    public static ArrayList<AdConfig> adConfigs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing after the start removes this activity from the back stack, so Back from the
        // home screen does not return here.
        finish();
    }
}
