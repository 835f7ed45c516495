package app;

/**
 * Where a ParticleEmitter's particles start: a point on the line from (x0, y0) to (x1, y1), picked
 * by a fraction from 0 to 1.
 */
public class ParticleSource {
  private final int x0;
  private final int y0;
  private final int x1;
  private final int y1;

  public ParticleSource(int x0, int y0, int x1, int y1) {
    this.x0 = x0;
    this.y0 = y0;
    this.x1 = x1;
    this.y1 = y1;
  }

  public float getStartX(float fraction) {
    return x0 + (x1 - x0) * fraction;
  }

  public float getStartY(float fraction) {
    return y0 + (y1 - y0) * fraction;
  }
}
