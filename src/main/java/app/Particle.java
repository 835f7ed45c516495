package app;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.Interpolator;

/**
 * One particle of a ParticleEmitter: where and when it starts, how it moves (speed down, drift
 * sideways, gravity scaled by weight, spin) and how long it lives. update places it for a time and
 * says whether it is still alive: within its lifetime and not yet past the bottom of its bounds.
 * Speeds are in pixels per millisecond, spin in degrees per millisecond.
 */
public abstract class Particle {
  private long startTime;
  private float startX;
  private float startY;
  private float speed;
  private float horizontalSpeed;
  private float size;
  private float alpha;
  private float rotation;
  private Float hue;
  private Float saturation;
  private float opacity;
  private float weight;
  private float gravity;
  private Float spin;
  private long lifetimeLimit;
  private Interpolator interpolator;
  private Rect bounds;
  protected float x;
  protected float y;
  protected float angle;

  public void reset() {
    startTime = 0;
    startX = startY = x = y = angle = 0;
    speed = horizontalSpeed = size = alpha = rotation = opacity = weight = gravity = 0;
    hue = saturation = spin = null;
    lifetimeLimit = -1L;
    interpolator = null;
    bounds = null;
  }

  public boolean update(long time) {
    long elapsed = time - startTime;
    if (lifetimeLimit >= 0 && elapsed > lifetimeLimit) {
      return false;
    }
    float t = interpolator == null || lifetimeLimit <= 0 ? elapsed
        : interpolator.getInterpolation(Math.min(1f, elapsed / (float) lifetimeLimit)) * lifetimeLimit;
    x = startX + horizontalSpeed * t;
    y = startY + speed * t + gravity * weight * t * t / 2;
    angle = rotation + (spin == null ? 0 : spin * t);
    return bounds == null || y <= bounds.bottom;
  }

  /** Draws the particle at its current place and angle. */
  public abstract void draw(Canvas canvas, float x, float y, float angle, float opacity);

  void draw(Canvas canvas) {
    draw(canvas, x, y, angle, opacity);
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setStartX(float startX) {
    this.startX = startX;
  }

  public void setStartY(float startY) {
    this.startY = startY;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public void setHorizontalSpeed(float horizontalSpeed) {
    this.horizontalSpeed = horizontalSpeed;
  }

  public void setSize(float size) {
    this.size = size;
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  public void setRotation(float rotation) {
    this.rotation = rotation;
  }

  public void setHue(Float hue) {
    this.hue = hue;
  }

  public void setSaturation(Float saturation) {
    this.saturation = saturation;
  }

  public void setOpacity(float opacity) {
    this.opacity = opacity;
  }

  public void setWeight(float weight) {
    this.weight = weight;
  }

  public void setGravity(float gravity) {
    this.gravity = gravity;
  }

  public void setSpin(Float spin) {
    this.spin = spin;
  }

  public void setLifetimeLimit(long lifetimeLimit) {
    this.lifetimeLimit = lifetimeLimit;
  }

  public void setInterpolator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }

  public void setBounds(Rect bounds) {
    this.bounds = bounds;
  }
}
