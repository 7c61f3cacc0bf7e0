package com.galrono.slideshowmaker.photovideomaker.settingsofapp;

public class SettingActivity extends android.app.Activity {
}
