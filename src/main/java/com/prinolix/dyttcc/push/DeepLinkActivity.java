/*
 * Deep-link entry screen whose onCreate is declared native, so its startup behaviour is supplied
 * by native code through JNI.
 */
package com.prinolix.dyttcc.push;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

//深度链接
public class DeepLinkActivity extends AppCompatActivity {
    
    @Override
    public native void onCreate(Bundle savedInstanceState);
}
