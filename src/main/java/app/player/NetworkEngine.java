/*
 * The HTTP engine that plays a stream: OkHttp (with the DoH resolver) or Cronet.
 */
package app.player;

public enum NetworkEngine {
    OKHTTP,
    CRONET
}
