/*
 * Draws the particles in the list it was handed, at the places their last update left them; start
 * shows it, and terminate stops drawing and detaches it once.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The view a ParticleEmitter draws its live particles on, laid over its container. */
public class ParticleView extends View {
  private List<Particle> particles;
  private boolean touchEnabled;
  private boolean terminated;

  public ParticleView(Context context) {
    super(context);
    // Filling the parent lets particles be drawn anywhere over the container.
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public static ParticleView create(Context context) {
    return new ParticleView(context);
  }

  public void setParticles(List<Particle> particles) {
    // Keeps the list reference it is given, so particles its owner adds or removes show at the
    // next draw.
    this.particles = particles;
  }

  public void setTouchEnabled(boolean touchEnabled) {
    this.touchEnabled = touchEnabled;
  }

  public void start() {
    // Clears the flag so onDraw draws again; it does not put the view back on a parent that
    // terminate took it off.
    terminated = false;
    setVisibility(VISIBLE);
  }

  /** Stops drawing and takes the view off its container. */
  public void terminate() {
    // The flag makes every call after the first do nothing.
    if (terminated) {
      return;
    }
    terminated = true;
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // With touch off it returns false, so this overlay does not consume the touch.
    return touchEnabled && super.onTouchEvent(event);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // With no list yet, or after terminate, the frame stays empty.
    if (terminated || particles == null) {
      return;
    }
    for (Particle particle : particles) {
      particle.draw(canvas);
    }
  }
}
