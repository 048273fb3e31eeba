package com.velvadex.mmdk;

/**
 * The sleep of a user over one night.
 */
public interface SleepMetric extends Entity<EntityRef<SleepMetric>> {
}
