/*
 * Member-injection contract for Application, implemented by the SingletonC component.
 */
package com.dalnevio.mod.mods.world;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
