// Stand-in for the services library's client request.
package apiclient;
public class ClientRequest {}
