/*
 * Wraps another SocketFactory and, for each socket it creates, sets the Android traffic stats tag
 * of the calling thread before returning the socket. Every createSocket overload first delegates
 * to the wrapped factory and then passes the result through tagSocket. ApiClientFactory installs
 * it on its OkHttp client, so sockets for that client are created while this tag is set.
 */
package fi.velvotro.datalib.http;

import android.net.TrafficStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Sets a thread stats tag whenever a socket is created so that its traffic can be attributed.
 */
class TrafficStatsSocketFactory extends SocketFactory
{

    /**
     * The factory that actually creates the sockets; every overload delegates to it.
     */
    private final SocketFactory socketFactory;

    TrafficStatsSocketFactory(SocketFactory socketFactory)
    {
        this.socketFactory = socketFactory;
    }

    private Socket tagSocket(Socket socket)
    {
        // The tag belongs to the calling thread rather than to this socket object, and it remains
        // in effect on that thread after this method returns; the socket itself is returned
        // unchanged.
        TrafficStats.setThreadStatsTag(1);
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException
    {
        return tagSocket(socketFactory.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException
    {
        return tagSocket(socketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException
    {
        return tagSocket(socketFactory.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException
    {
        return tagSocket(socketFactory.createSocket(address, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
        return tagSocket(socketFactory.createSocket(address, port, localAddress, localPort));
    }
}
