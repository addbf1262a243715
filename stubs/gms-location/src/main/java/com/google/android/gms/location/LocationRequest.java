// Stand-in for play-services-location (see stubs/gms-location/pom.xml).
package com.google.android.gms.location;

public final class LocationRequest {
    final int priority;
    final long minUpdateIntervalMillis;

    private LocationRequest(Builder b) {
        priority = b.priority;
        minUpdateIntervalMillis = b.minUpdateIntervalMillis;
    }

    public static final class Builder {
        private final int priority;
        private long minUpdateIntervalMillis;

        /**
         * The interval isn't kept on its own, as in the library; it only seeds the minimum
         * interval.
         */
        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            minUpdateIntervalMillis = millis;
            return this;
        }

        /** Batching of updates is not kept: the platform's listener reports each fix at once. */
        public Builder setMaxUpdateDelayMillis(long millis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(this);
        }
    }
}
