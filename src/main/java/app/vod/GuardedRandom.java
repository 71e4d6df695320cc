package app.vod;

import java.security.SecureRandom;

import kotlin.collections.h_2;

public class GuardedRandom extends SecureRandom {
    @Override
    public synchronized void nextBytes(byte[] bytes) {
        h_2.k();
        super.nextBytes(bytes);
    }
}
