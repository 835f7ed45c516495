package app;

import java.util.Random;

/** Makes the particles a ParticleEmitter emits. */
public interface ParticleFactory {
  Particle create(Random random);
}
