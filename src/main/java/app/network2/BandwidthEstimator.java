/*
 * Turns transfer samples into a coarse level from 1 to 4, with 5 meaning no level yet.
 * recordSample is synchronized, so concurrent callers update one shared window.
 */
package app.network2;

public final class BandwidthEstimator {

    public int lastPeriodic;
    public int accumulator;
    public int cycles;

    public static BandwidthEstimator shared;

    public BandwidthEstimator() {
        // Starting at 5 lets the first level be set after only two samples instead of five.
        lastPeriodic = 5;
        accumulator = 0;
        cycles = 0;
    }

    public final synchronized void recordSample(long size, long duration) {
        if (duration == 0) {
            return;
        }

        if (size < 20000) {
            return;
        }

        // Example: size 40000 over duration 100 gives 400 × 8 = 3200, which buckets to level 4;
        // sizes under 20000 or samples under 10 are ignored.
        double sample = (size * 1.0 / duration) * 8;
        if (sample < 10.0d) {
            return;
        }

        // Running average over the samples of the current window.
        accumulator = (int) ((accumulator * cycles + sample) / ++cycles);

        // Bucket the average into a level once enough samples are in.
        if (cycles == 5 || lastPeriodic == 5 && cycles == 2) {
            if (accumulator > 0) {
                if (accumulator < 150) {
                    lastPeriodic = 1;
                } else if (accumulator < 550) {
                    lastPeriodic = 2;
                } else if (accumulator < 2000) {
                    lastPeriodic = 3;
                } else if (accumulator >= 2000) {
                    lastPeriodic = 4;
                }
            } else {
                lastPeriodic = 5;
            }

            // Only a full five-sample window resets the average; the early two-sample check leaves
            // it running.
            if (cycles == 5) {
                accumulator = 0;
                cycles = 0;
            }
        }
    }
}
