/*
 * Declares the one method a Dagger component implements to inject a QRcodeActivity's members.
 */
package com.qualavo.health.ui.mine.qr;

public interface QRcodeActivity_GeneratedInjector {
  void injectQRcodeActivity(QRcodeActivity qRcodeActivity);
}
