/*
 * Runs a particle effect over a container view. start() clears earlier particles, adds its view to
 * the container, emits an initial burst, then drives an endless ValueAnimator; each frame emits
 * new particles, retires expired ones and redraws. Particles move between the active list, which
 * the view draws from, and a pool of recycled instances that emit() reuses before asking the
 * factory for new ones. Setters store most values divided by 1000, and each particle copies the
 * current values when it is emitted. The effect ends when play time passes duration and no
 * particle is left, or when the view leaves its window.
 */
package app;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class ParticleEmitter {

  /**
   * onStarted fires before leftover particles from an earlier run are recycled, so
   * onParticleRecycled calls can follow it.
   */
  public interface Listener {

    void onStarted(ParticleEmitter emitter);

    void onParticleAdded(Particle particle);

    void onParticleRecycled(Particle particle);

    void onStopped(ParticleEmitter emitter);
  }

  private final Random random = new Random();
  private final Queue<Particle> pool = new LinkedList<Particle>();
  /**
   * This list is handed to the view through setParticles, so adding or removing here changes what
   * the view draws.
   */
  private final List<Particle> active = new ArrayList<Particle>(300);
  private final ParticleView view;
  private final ViewGroup container;
  private final ParticleFactory factory;
  private final ParticleSource handshake;

  /**
   * Expected particles per millisecond of animator time, set by setEmitInterval.
   */
  private float emitDensity;
  private long duration;
  private int emitCount;
  private float speedBase;
  private float speedVariance;
  private float horizontalSpeedBase;
  private float horizontalSpeedVariance;
  private float sizeBase;
  private float sizeVariance;
  private float weightBase;
  private float weightVariance;
  /**
   * Milliseconds per particle, the inverse of emitDensity, used to advance lastEmitTime.
   */
  private float emitInterval;
  private float alphaBase;
  private float alphaVariance;
  private float rotationBase;
  private float rotationVariance;
  private int opacityBase;
  private int opacityVariance;
  private float gravityBase;
  private float gravityVariance;
  /**
   * Hue, saturation and spin are boxed so that a null base leaves the particle's value null
   * instead of randomizing it.
   */
  private java.lang.Float hueBase;
  private java.lang.Float hueVariance;
  private java.lang.Float saturationBase;
  private java.lang.Float saturationVariance;
  private java.lang.Float spinBase;
  private java.lang.Float spinVariance;
  private long lifetimeLimit;
  private Rect bounds;
  private ValueAnimator animator;
  /**
   * Animator time up to which emission has been counted; 0 means no frame has been seen since
   * reset.
   */
  private long lastEmitTime;
  private Interpolator interpolator;
  private Listener listener;

  public ParticleEmitter(Context context,
                         ParticleFactory factory,
                         ParticleSource handshake,
                         ViewGroup parent) {
    this(factory, handshake, parent, ParticleView.create(context));
  }

  public ParticleEmitter(ParticleFactory factory,
                         ParticleSource handshake,
                         ViewGroup parent,
                         ParticleView view) {
    this.factory = factory;
    this.handshake = handshake;
    this.container = parent;
    this.view = view;
    this.view.setParticles(active);
    this.view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View view) {
      }

      @Override
      public void onViewDetachedFromWindow(View view) {
        // Detaching from the window stops the animator, so a removed view does not keep emitting.
        stop();
      }
    });
    lifetimeLimit = -1L;
    // Bounds come from the parent's size at construction, so a parent not yet laid out gives a 0
    // by 0 rect.
    bounds = new Rect(0, 0, parent.getWidth(), parent.getHeight());
  }

  public ParticleEmitter setEmitCount(int count) {
    this.emitCount = count;
    return this;
  }

  public ParticleEmitter setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public ParticleEmitter setEmitInterval(float particlesPerSecond) {
    // Example: 50 particles per second gives emitDensity 0.05 per millisecond and emitInterval 20
    // ms.
    emitDensity = particlesPerSecond / 1000;
    emitInterval = 1 / emitDensity;
    return this;
  }

  public ParticleEmitter setSpeed(float speed, float speedVariance) {
    // setSpeed(300, 50) stores 0.3 with variance 0.05; the other paired setters scale the same
    // way.
    this.speedBase = speed / 1000;
    this.speedVariance = speedVariance / 1000;
    return this;
  }

  public ParticleEmitter setHorizontalSpeed(float speed, float speedVariance) {
    this.horizontalSpeedBase = speed / 1000;
    this.horizontalSpeedVariance = speedVariance / 1000;
    return this;
  }

  public ParticleEmitter setSpin(float spin, float spinVariance) {
    // Setting spin makes spinBase non-null, which turns on per-particle spin in initParticle.
    this.spinBase = spin / 1000;
    this.spinVariance = spinVariance / 1000;
    return this;
  }

  public ParticleEmitter setSize(float size, float sizeVariance) {
    this.sizeBase = size / 1000;
    this.sizeVariance = sizeVariance / 1000;
    return this;
  }

  public ParticleEmitter setWeight(float weight, float weightVariance) {
    this.weightBase = weight / 1000;
    this.weightVariance = weightVariance / 1000;
    return this;
  }

  public ParticleEmitter setTouchEnabled(boolean touchEnabled) {
    view.setTouchEnabled(touchEnabled);
    return this;
  }

  public ParticleEmitter start() {
    if (listener != null) {
      listener.onStarted(this);
    }
    // Cancels any running animator and recycles particles from an earlier run before attaching, so
    // a restart does not stack two animators.
    reset();
    attachView();
    // Initial burst of emitCount particles, all stamped with start time 0.
    emit(emitCount, 0L);
    startAnimator();
    return this;
  }

  public void stop() {
    if (animator != null) {
      animator.cancel();
    }
    // Active particles are left in the list here; the next start() recycles them through reset.
    view.terminate();
    if (listener != null) {
      listener.onStopped(this);
    }
  }

  private void reset() {
    if (animator != null) {
      animator.cancel();
    }
    lastEmitTime = 0;
    // Removing through the iterator lets the list change mid-loop without a
    // ConcurrentModificationException.
    Iterator<Particle> iterator = active.iterator();
    while (iterator.hasNext()) {
      Particle particle = iterator.next();
      recycle(particle);
      iterator.remove();
    }
  }

  private void attachView() {
    ViewParent parent = view.getParent();
    if (parent != null) {
      // A view under another parent is moved; one already in the container stays where it is.
      if (parent != container) {
        ((ViewGroup) parent).removeView(view);
        container.addView(view);
      }
    } else {
      container.addView(view);
    }
    view.start();
  }

  private void emit(int count, long currentMillis) {
    for (int i = 0; i < count; i++) {
      // Pooled particles are reused first; the factory is asked only when the pool is empty.
      Particle particle = pool.poll();
      if (particle == null) {
        particle = factory.create(random);
      }
      initParticle(particle, handshake, random, currentMillis);
      addActive(particle);
    }
  }

  private void startAnimator() {
    // A Long.MAX_VALUE duration keeps the animator running until cancelled; only its play time in
    // milliseconds drives the effect.
    animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        long currentMillis = animator.getCurrentPlayTime();
        emitParticles(currentMillis);
        recycleExpired(currentMillis);
        // Stops only once the emission window is over and every particle has expired; otherwise it
        // redraws.
        if (active.size() == 0 && currentMillis >= duration) {
          stop();
        } else {
          view.invalidate();
        }
      }
    });
    animator.start();
  }

  // Emits a random number of particles in proportion to the time since the last emission.
  private void emitParticles(long currentTime) {
    if (currentTime < duration) {
      // The first frame after reset only records its time, so counting starts from a real frame
      // rather than from 0.
      if (lastEmitTime == 0) {
        lastEmitTime = currentTime;
      } else {
        // Example: emitDensity 0.05, 100 ms since lastEmitTime and nextFloat 0.5 give 0.05 * 100 *
        // 0.5 = 2.5, truncated to 2.
        int count = (int) (random.nextFloat() * emitDensity * (currentTime - lastEmitTime));
        if (count > 0) {
          // Advances by count * emitInterval (2 * 20 = 40 ms), not to currentTime, so the unspent
          // 60 ms feeds the next frame's count.
          lastEmitTime = (long) (lastEmitTime + emitInterval * count);
          emit(count, currentTime);
        }
      }
    }
  }

  private void recycleExpired(long time) {
    Iterator<Particle> iterator = active.iterator();
    while (iterator.hasNext()) {
      Particle particle = iterator.next();
      // When update returns false the particle is taken off the active list and pooled.
      if (!particle.update(time)) {
        iterator.remove();
        recycle(particle);
      }
    }
  }

  private void addActive(Particle particle) {
    active.add(particle);
    if (listener != null) {
      listener.onParticleAdded(particle);
    }
  }

  private void recycle(Particle particle) {
    // The listener sees the particle before it returns to the pool for reuse.
    if (listener != null) {
      listener.onParticleRecycled(particle);
    }
    pool.add(particle);
  }

  private void initParticle(Particle particle, ParticleSource initializer, Random random, long currentTime) {
    // Clears state left from a pooled particle's previous use before new values are set.
    particle.reset();
    particle.setStartTime(currentTime);
    // The start position comes from the source, given a random fraction in [0, 1).
    particle.setStartX(initializer.getStartX(random.nextFloat()));
    particle.setStartY(initializer.getStartY(random.nextFloat()));
    particle.setSpeed(randomize(speedBase, speedVariance, random));
    particle.setHorizontalSpeed(randomize(horizontalSpeedBase, horizontalSpeedVariance, random));
    particle.setSize(randomize(sizeBase, sizeVariance, random));
    particle.setAlpha(randomize(alphaBase, alphaVariance, random));
    particle.setRotation(randomize(rotationBase, rotationVariance, random));
    particle.setHue(hueBase == null ? null : randomize(hueBase, hueVariance, random));
    particle.setSaturation(saturationBase == null ? null : randomize(saturationBase, saturationVariance, random));
    // The int opacity base and variance are widened to float for randomize.
    particle.setOpacity(randomize(opacityBase, opacityVariance, random));
    particle.setWeight(randomize(weightBase, weightVariance, random));
    particle.setGravity(randomize(gravityBase, gravityVariance, random));
    particle.setSpin(spinBase != null ? randomize(spinBase, spinVariance, random) : null);
    particle.setLifetimeLimit(lifetimeLimit);
    particle.setInterpolator(interpolator);
    particle.setBounds(bounds);
  }

  // Returns base shifted by a random amount within +/- variance.
  private float randomize(float base, float variance, Random random) {
    // nextFloat() * 2 - 1 lies in [-1, 1); base 10, variance 2 and nextFloat 0.75 give 10 + 2 *
    // 0.5 = 11.
    return base + variance * (random.nextFloat() * 2 - 1);
  }

  /**
   * Gives code in the package access to the private view.
   */
  static ParticleView getView(ParticleEmitter that) {
    return that.view;
  }

  /**
   * Lets code in the package drive emission at an explicit time, outside the animator.
   */
  static void emitParticles(ParticleEmitter that, long currentMillis) {
    that.emitParticles(currentMillis);
  }
}
