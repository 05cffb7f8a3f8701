// Stand-in for the ads callback.
package adsupport;
public interface AdCallback {}
