package com.syverix.audio.ui.speaker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the source screens (AUX, USB, SD, music, BLE device list, timing ...). The
 * subclasses only use the ordinary Activity API, so nothing is added here.
 */
public class BaseActivity extends AppCompatActivity {
}
