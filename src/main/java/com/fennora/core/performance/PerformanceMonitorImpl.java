/*
 * Keeps a registry of named timers, each a MultiTimer that passes every lifecycle call to one
 * child timer per registered factory. createTimer first prunes timers that are no longer alive. It
 * can then destroy existing timers with the same name. Finally it registers a new MultiTimer and
 * can start it. stopTimer stops the timers matching a name, or a given timer, and then prunes dead
 * ones. The public methods synchronize on the monitor to guard the shared timer set, and the
 * private helpers are called only from inside those methods.
 */
package com.fennora.core.performance;

import com.fennora.core.util.CollectionUtils;
import com.fennora.core.util.Enumerable;
import com.fennora.core.util.ReturningFunction1;
import com.fennora.core.util.Strings;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PerformanceMonitorImpl implements PerformanceMonitor {
  /**
   * Registry of live MultiTimers; it is read and changed only while a synchronized public method
   * holds the monitor's lock.
   */
  private final Set<Timer> timers = new HashSet<Timer>();
  /**
   * Copied from the constructor's list into a set, so a factory listed twice yields one child
   * timer per MultiTimer.
   */
  private final Set<TimerFactory> factories;

  public static abstract class TimerBase implements Timer {
    private final String name;

    public TimerBase(String name) {
      this.name = name;
    }

    @Override
    public String getName() {
      return name;
    }

    public String getNameAndHashCode() {
      return String.format("%s-%s", getName(), hashCode());
    }
  }

  /**
   * Reports alive only while every child is alive; with no factories it reports alive and start,
   * stop and destroy do nothing.
   */
  public static final class MultiTimer extends TimerBase {
    private final Set<Timer> timers = new HashSet<Timer>();

    public MultiTimer(String name, Set<TimerFactory> factories) {
      super(name);

      // Each child gets the same name as the MultiTimer, so name lookups in the monitor match the
      // composite.
      for(TimerFactory factory : factories) {
        timers.add(factory.newInstance(name));
      }
    }

    @Override
    public void destroy() {
      for(Timer timer : timers) {
        timer.destroy();
      }
    }

    @Override
    public boolean isAlive() {
      for(Timer timer : timers) {
        if( !timer.isAlive() ) {
          return false;
        }
      }

      return true;
    }

    @Override
    public void start() {
      for(Timer timer : timers) {
        timer.start();
      }
    }

    @Override
    public void stop() {
      for(Timer timer : timers) {
        timer.stop();
      }
    }
  }

  public PerformanceMonitorImpl(List<TimerFactory> factoryList) {
    this.factories = new HashSet<TimerFactory>(factoryList);
  }

  private void cleanUpStaleTimers() {
    // Collects every timer whose isAlive is false; each one is destroyed before it is dropped from
    // the registry.
    List<Timer> staleTimers = (List<Timer>) Enumerable.where(this.timers, new ReturningFunction1<Boolean, Timer>() {
      @Override
      public Boolean execute(Timer timer) {
        return !timer.isAlive();
      }
    });

    for(Timer staleTimer : staleTimers) {
      staleTimer.destroy();
      this.timers.remove(staleTimer);
    }
  }

  private List<Timer> getTimersByName(final String timerName) {
    return (List<Timer>) Enumerable.where(this.timers, new ReturningFunction1<Boolean, Timer>() {
      @Override
      public Boolean execute(Timer timer) {
        return Strings.equals(timer.getName(), timerName);
      }
    });
  }

  private void stopTimerInternal(Timer timer, boolean cleanUpAdditional) {
    timer.stop();

    // stopTimer(String) passes false and prunes once after stopping all matches, rather than once
    // per timer.
    if(cleanUpAdditional) {
      cleanUpStaleTimers();
    }
  }

  @Override
  public synchronized Timer createTimer(String timerName) {
    // The defaults replace any same-named timers and start the new one at once.
    return createTimer(timerName, CreationBehavior.OverwriteExisting, CreationBehavior.AutomaticStart);
  }

  @Override
  public synchronized Timer createTimer(String timerName, CreationBehavior behavior, CreationBehavior... additionalBehaviors) {
    // EnumSet.of merges the required and extra behaviors, and repeated values collapse into one.
    EnumSet<CreationBehavior> behaviorSet = EnumSet.of(behavior, additionalBehaviors);
    cleanUpStaleTimers();

    // Without OverwriteExisting, several registered timers can share a name, and stopTimer(String)
    // then stops all of them.
    if(behaviorSet.contains(CreationBehavior.OverwriteExisting)) {
      for(Timer timer : getTimersByName(timerName)) {
        timer.destroy();
        this.timers.remove(timer);
      }
    }

    Timer timer = new MultiTimer(timerName, this.factories);
    this.timers.add(timer);

    if(behaviorSet.contains(CreationBehavior.AutomaticStart)) {
      timer.start();
    }

    return timer;
  }

  @Override
  public synchronized boolean stopTimer(String timerName) {
    List<Timer> timers = getTimersByName(timerName);
    for(Timer timer : timers) {
      stopTimerInternal(timer, false);
    }

    // Pruning after the stops removes any matched timer that now reports not alive.
    cleanUpStaleTimers();

    // The result says whether any timer carried the name, tested with CollectionUtils.notEmpty on
    // the matches collected before pruning.
    return CollectionUtils.notEmpty(timers);
  }

  @Override
  public synchronized boolean stopTimer(Timer timer) {
    stopTimerInternal(timer, true);
    return true;
  }
}
