/*
 * The interface language, stored by name: Indonesian or English. PinRepository.detectLanguage
 * picks it from the device locale when none is stored.
 */
package app.player;

public enum ConnectionType {
    ID,
    EN
}
