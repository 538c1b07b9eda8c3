package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Games: keeps the ids of the achievements that are unlocked; no service is reached. */
public final class Games {
    public static final class Achievements {
        public static final List<String> unlocked = new ArrayList<>();

        public static void unlock(GoogleApiClient apiClient, String id) { unlocked.add(id); }
    }
}
