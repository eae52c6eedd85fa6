/*
 * Member-injection contract for DialogDownloadActivity, implemented by the ActivityC component.
 */
package com.dalnevio.mod.mods.world;

public interface DialogDownloadActivity_GeneratedInjector {
  void injectDialogDownloadActivity(DialogDownloadActivity dialogDownloadActivity);
}
