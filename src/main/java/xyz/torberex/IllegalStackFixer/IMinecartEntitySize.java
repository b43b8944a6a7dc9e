/*
 * Exposes a minecart's inventory slot count through a single getter.
 */
package xyz.torberex.IllegalStackFixer;

public interface IMinecartEntitySize {
    int getSize();
}
