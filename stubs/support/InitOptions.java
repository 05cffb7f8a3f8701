// Stand-in for the analytics library's initialisation options.
package support;
public class InitOptions {}
