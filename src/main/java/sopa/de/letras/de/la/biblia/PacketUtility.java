/*
 * Returns the package name of the instance's runtime class, so a subclass reports its own package.
 */
package sopa.de.letras.de.la.biblia;

public class PacketUtility {

    public String getPacketName()
    {
        return this.getClass().getPackage().getName();
    }
}
