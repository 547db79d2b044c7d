/*
 * Finds or opens a connection for one call to a single address. findConnection tries three sources
 * in turn: the call's current connection, then the pool, then a route (a remembered nextRoute, the
 * route of the call's idle connection, or a fresh pick from the route selector). A new Connection
 * is connected without any lock held and is added to the pool unless the pool can already serve
 * the call by then. findHealthyConnection retries until a candidate passes its liveness checks.
 * Every write to nextRoute, connection and canceled happens while holding the pool's monitor.
 */
package app.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class ConnectionFinder
{
  public final Owner call;
  public boolean canceled;
  /**
   * Connection being established; set just before connect and cleared once it is pooled or
   * discarded.
   */
  public Connection connection;
  public final ConnectionPool pool;
  public final FeatureExtractor eventListener;
  /**
   * Route to try before any other; set by hasMoreRoutes or after losing a pool race, and cleared
   * when findConnection consumes it.
   */
  public Route nextRoute;
  public RouteList routes;
  public final RouteSelector routeSelector;
  public final Address address;
  public final CallEvents callEvents;
  
  public ConnectionFinder(final Owner call, final ConnectionPool pool, final Address address, final CallEvents callEvents, final FeatureExtractor eventListener) {
    this.call = call;
    this.pool = pool;
    this.address = address;
    this.callEvents = callEvents;
    this.eventListener = eventListener;
    // The selector shares the pool's route database, so routes recorded there as failed are
    // postponed by every finder built on that pool.
    this.routeSelector = new RouteSelector(address, pool.routeDatabase, callEvents, eventListener);
  }
  
  public final Connection findConnection(final int connectTimeout, final int readTimeout, final int writeTimeout, final int pingInterval, final boolean retryOnFailure) throws IOException {
    Connection releasedConnection;
    Socket socket;
    Socket toClose;
    Connection result;
    boolean foundPooledConnection;
    Route selectedRoute;
    synchronized (this.pool) {
      if (this.call.isCanceled()) {
        throw new IOException("Canceled");
      }
      this.canceled = false;
      final Owner call = this.call;
      releasedConnection = call.connection;
      socket = null;
      // A connection flagged noNewStreams is detached from the call here, but its socket is closed
      // only after the lock is released.
      toClose = releasedConnection != null && releasedConnection.noNewStreams ? call.releaseSocket() : null;
      final Owner call2 = this.call;
      result = call2.connection;
      if (result != null) {
        releasedConnection = null;
      }
      else {
        result = null;
      }
      if (result == null) {
        // Try the pool first, then a remembered route, then the call's current route.
        if (this.pool.acquire(this.address, call2, null, false)) {
          result = this.call.connection;
          selectedRoute = null;
          foundPooledConnection = true;
        }
        else {
          selectedRoute = this.nextRoute;
          if (selectedRoute != null) {
            this.nextRoute = null;
            foundPooledConnection = false;
          }
          else if (!this.canReuseConnection()) {
            foundPooledConnection = false;
            selectedRoute = null;
          }
          else {
            // The idle connection itself is not handed out; only its route is taken to build a new
            // connection.
            selectedRoute = this.call.connection.route;
            foundPooledConnection = false;
          }
        }
      }
      else {
        foundPooledConnection = false;
        selectedRoute = null;
      }
    }
    // Closing happens outside the lock, so socket work doesn't hold the pool monitor.
    Util.closeQuietly(toClose);
    if (releasedConnection != null) {
      Objects.requireNonNull(this.eventListener);
    }
    if (foundPooledConnection) {
      Objects.requireNonNull(this.eventListener);
    }
    if (result != null) {
      return result;
    }
    boolean newRouteSelection;
    // Route selection runs without the lock, and only when no route was chosen and the current
    // list is missing or used up.
    if (selectedRoute == null) {
      final RouteList routes = this.routes;
      if (routes == null || !routes.hasNext()) {
        final RouteSelector routeSelector = this.routeSelector;
        if (!routeSelector.hasNext()) {
          throw new NoSuchElementException();
        }
        // Collect routes for the next proxy, postponing those that failed before.
        final ArrayList selected = new ArrayList<>();
        // Proxies are tried in turn until one yields a route that has not failed before. Example:
        // a proxy with addresses A and B, where A failed earlier, puts A in postponedRoutes and
        // selects only B.
        while (routeSelector.hasNextProxy()) {
          final Proxy proxy = routeSelector.nextProxy();
          final int size = routeSelector.inetSocketAddresses.size();
          for (int index = 0; index < size; index++) {
            final Route route = new Route((Address)routeSelector.address, proxy, (InetSocketAddress)routeSelector.inetSocketAddresses.get(index));
            final RouteDatabase routeDatabase = (RouteDatabase)routeSelector.routeDatabase;
            boolean failedBefore;
            synchronized (routeDatabase) {
              failedBefore = ((Set)routeDatabase.failedRoutes).contains(route);
            }
            if (failedBefore) {
              ((List)routeSelector.postponedRoutes).add(route);
            }
            else {
              selected.add(route);
            }
          }
          if (!selected.isEmpty()) {
            break;
          }
        }
        // If no proxy yielded a fresh route, the postponed ones are retried instead of giving up.
        if (selected.isEmpty()) {
          selected.addAll((List)routeSelector.postponedRoutes);
          ((List)routeSelector.postponedRoutes).clear();
        }
        this.routes = new RouteList(selected);
        newRouteSelection = true;
      }
      else {
        newRouteSelection = false;
      }
    }
    else {
      newRouteSelection = false;
    }
    ArrayList routeList;
    // Second locked phase: cancellation is checked again because selection ran unlocked, and with
    // a new route list the pool is asked once more, now passing those routes.
    synchronized (this.pool) {
      if (this.call.isCanceled()) {
        throw new IOException("Canceled");
      }
      if (newRouteSelection) {
        final RouteList routes = this.routes;
        Objects.requireNonNull(routes);
        routeList = new ArrayList<>(routes.routes);
        if (this.pool.acquire(this.address, this.call, routeList, false)) {
          result = this.call.connection;
          foundPooledConnection = true;
        }
      }
      else {
        routeList = null;
      }
      if (!foundPooledConnection) {
        if (selectedRoute == null) {
          final RouteList routes = this.routes;
          if (!routes.hasNext()) {
            throw new NoSuchElementException();
          }
          selectedRoute = (Route)routes.routes.get(routes.nextRouteIndex++);
        }
        result = new Connection(this.pool, selectedRoute);
        this.connection = result;
      }
    }
    if (foundPooledConnection) {
      Objects.requireNonNull(this.eventListener);
      return result;
    }
    result.connect(connectTimeout, readTimeout, writeTimeout, pingInterval, retryOnFailure, this.callEvents, this.eventListener);
    this.pool.routeDatabase.connected(result.route);
    synchronized (this.pool) {
      this.connection = null;
      if (this.pool.acquire(this.address, this.call, routeList, true)) {
        // Another connection to the same address won the race; drop ours.
        result.noNewStreams = true;
        socket = result.socket;
        result = this.call.connection;
        // The route behind the discarded connection is kept for the next attempt.
        this.nextRoute = selectedRoute;
      }
      else {
        final ConnectionPool pool = this.pool;
        // The flag keeps the cleanup runnable from being queued again while it is marked running.
        if (!pool.cleanupRunning) {
          pool.cleanupRunning = true;
          final Executor executor = ConnectionPool.executor;
          final Runnable cleanupRunnable = pool.cleanupRunnable;
          ((ThreadPoolExecutor)executor).execute(cleanupRunnable);
        }
        pool.connections.add(result);
        this.call.acquireConnection(result);
      }
    }
    // socket is non-null only when the new connection lost the race, and it is closed after the
    // lock is released.
    Util.closeQuietly(socket);
    Objects.requireNonNull(this.eventListener);
    return result;
  }
  
  /**
   * Repeats findConnection until a candidate passes the checks below. Each rejected candidate gets
   * noNewStreams() before the next try, and the loop ends only by returning or by a thrown
   * exception.
   */
  public final Connection findHealthyConnection(final int connectTimeout, final int readTimeout, final int writeTimeout, final int pingInterval, final boolean retryOnFailure, final boolean doExtensiveHealthChecks) throws IOException {
    while (true) {
      final Connection candidate = this.findConnection(connectTimeout, readTimeout, writeTimeout, pingInterval, retryOnFailure);
      synchronized (this.pool) {
        // A candidate with failureCount 0 that isUnhealthy() doesn't flag is returned without
        // probing its socket.
        if (candidate.failureCount == 0 && !candidate.isUnhealthy()) {
          return candidate;
        }
      }
      final boolean closed = candidate.socket.isClosed();
      boolean healthy = false;
      check: {
        // A closed socket, or one with its input or output shut down, fails at once.
        if (!closed && !candidate.socket.isInputShutdown() && !candidate.socket.isOutputShutdown()) {
          final MultiplexedSession session = candidate.session;
          if (session != null) {
            // With a session, the candidate fails if the session is shut down or a ping is
            // overdue. Example: pingCount 3, pongCount 2 and the current time past pongDeadline
            // means unhealthy.
            final long nanoTime = System.nanoTime();
            synchronized (session) {
              if (session.shutdown) {
                break check;
              }
              if (session.pongCount < session.pingCount && nanoTime >= session.pongDeadline) {
                break check;
              }
            }
            healthy = true;
          }
          else if (doExtensiveHealthChecks) {
            try {
              if (false) {
                throw (SocketTimeoutException)null;
              }
              // Extensive probing applies only when there is no session; the original timeout is
              // saved so it can be restored on every path.
              final int soTimeout = candidate.socket.getSoTimeout();
              boolean exhausted;
              try {
                // A short read timeout tells whether the peer closed the stream.
                candidate.socket.setSoTimeout(1);
                exhausted = candidate.source.exhausted();
              }
              catch (Throwable e) {
                candidate.socket.setSoTimeout(soTimeout);
                throw e;
              }
              if (exhausted) {
                candidate.socket.setSoTimeout(soTimeout);
              }
              else {
                candidate.socket.setSoTimeout(soTimeout);
                healthy = true;
              }
            }
            catch (SocketTimeoutException e) {
              // A timeout means neither data nor end of stream arrived within 1 ms, so the peer
              // still looks open; any other IOException leaves healthy false.
              healthy = true;
            }
            catch (IOException e) {
            }
          }
          else {
            healthy = true;
          }
        }
      }
      if (healthy) {
        return candidate;
      }
      candidate.noNewStreams();
    }
  }
  
  /**
   * True when another attempt has a route to try. As a side effect, the route of a reusable call
   * connection is stored in nextRoute, so findConnection uses it next.
   */
  public boolean hasMoreRoutes() {
    synchronized (this.pool) {
      if (this.nextRoute != null) {
        return true;
      }
      if (this.canReuseConnection()) {
        this.nextRoute = this.call.connection.route;
        return true;
      }
      final RouteList routes = this.routes;
      return (routes != null && routes.hasNext()) || this.routeSelector.hasNext();
    }
  }
  
  /**
   * Reusable means the call has a connection with allocationCount 0 whose route URL matches this
   * address according to Util.sameConnection.
   */
  public final boolean canReuseConnection() {
    final Connection connection = this.call.connection;
    return connection != null && connection.allocationCount == 0 && Util.sameConnection(connection.route.address.url, this.address.url);
  }
  
  /**
   * Sets only this field; findConnection checks call.isCanceled() instead and resets canceled to
   * false when it starts.
   */
  public void cancel() {
    synchronized (this.pool) {
      this.canceled = true;
    }
  }
}
