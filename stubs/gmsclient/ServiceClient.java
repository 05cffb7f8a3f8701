// Stand-in for the services library's client of one remote service.
package gmsclient;
public class ServiceClient extends gmsapi.BaseClient {}
