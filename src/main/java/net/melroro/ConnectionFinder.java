/*
 * Finds a healthy connection for one network call, trying in turn the call's current connection, a
 * connection from the shared pool and a newly connected one on the next route. Routes come from a
 * route iterator that hands out selections, and each selection is used up one route at a time
 * through its nextIndex. A route kept in nextRoute is tried before either. Unhealthy candidates
 * are marked unusable, and the loop retries until the call is canceled or no routes remain.
 * trackFailure records why an attempt failed and clears nextRoute.
 */
package net.melroro;

import ag.CounterCheckListener;
import ag.ScheduledTask;

import d6.ConnectionRegistry;

import d8.Logger;

import df.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import tf.ServerUrl;
import tf.ToolbarAction;

import uf.IoUtils;

import app.randomizer.Failures;

import w2.BlurEditorFragment;

import wf.TaskScheduler;

public final class ConnectionFinder {
    public final tf.TargetAddress address;

    public final NetworkCall call;

    public final ConnectionRegistry connectionPool;

    /**
     * Failure counters raised by trackFailure and reset to 0 each time a search goes past the
     * call's own connection.
     */
    public int otherFailures;
    public int refusedStreams;
    public BlurEditorFragment routeSelection;
    public r1.RouteIterator routeSelector;

    /**
     * A route kept for the next attempt; it is taken before any selection and cleared once it is
     * used or after a failure.
     */
    public ToolbarAction nextRoute;
    public int routeFailures;

    public ConnectionFinder(ConnectionRegistry connectionPool, tf.TargetAddress address, NetworkCall call) {
        this.connectionPool = connectionPool;
        this.address = address;
        this.call = call;
    }

    public final PooledConnection findConnection(int timeout, int connectTimeout, int writeTimeout, boolean retryEnabled, boolean checkHealth) {
        while (!call.canceled) {
            PooledConnection connection = call.connection;
            boolean hasMoreRoutes = true;

            // Leaves with a candidate: the call's own connection, a pooled one or a newly connected one
            found:
            {
                // The call's connection is kept only if it still accepts new uses and targets the
                // same host and port; otherwise the call releases it and may return a socket that
                // must be closed.
                if (connection != null) {
                    Socket socketToClose;
                    synchronized (connection) {
                        if (!connection.noNewUses) {
                            ServerUrl connectionUrl = connection.route.address.url;
                            ServerUrl targetUrl = address.url;
                            if (connectionUrl.port == targetUrl.port && Intrinsics.areEqual(connectionUrl.host, targetUrl.host)) {
                                socketToClose = null;
                            } else {
                                socketToClose = call.releaseConnection();
                            }
                        } else {
                            socketToClose = call.releaseConnection();
                        }
                    }

                    // A connection still on the call means it was kept, so a socket to close at
                    // this point contradicts that, and the search ends with a check failure.
                    if (call.connection != null) {
                        if (socketToClose == null) {
                            break found;
                        }
                        Logger.reportCheckFailed("Check failed.");
                        return null;
                    }

                    if (socketToClose != null) {
                        IoUtils.closeQuietly(socketToClose);
                    }
                }

                routeFailures = 0;
                refusedStreams = 0;
                otherFailures = 0;
                // The first pool lookup passes no route list.
                if (connectionPool.tryAcquire(address, call, null, false)) {
                    connection = call.connection;
                    connection.getClass();
                } else {
                    ToolbarAction selectedRoute;
                    ArrayList arrayList;

                    if (nextRoute != null) {
                        selectedRoute = nextRoute;
                        nextRoute = null;
                        arrayList = null;
                    } else if (routeSelection == null || !routeSelection.hasNext()) {
                        if (routeSelector == null) {
                            routeSelector = new r1.RouteIterator(
                                    address,
                                    call.client.routeDatabase,
                                    call);
                        }
                        BlurEditorFragment newSelection = routeSelector.nextSelection();
                        routeSelection = newSelection;
                        arrayList = (ArrayList) newSelection.routes;

                        if (call.canceled) {
                            Logger.reportFailure("Canceled");
                            return null;
                        }

                        // Once the new selection's routes are known, the pool is asked again with
                        // them before any socket is opened.
                        if (connectionPool.tryAcquire(address, call, arrayList, false)) {
                            connection = call.connection;
                            connection.getClass();
                            break found;
                        }

                        if (!newSelection.hasNext()) {
                            Failures.noSuchElement();
                            return null;
                        }

                        ArrayList routes = (ArrayList) newSelection.routes;
                        int routeIndex = newSelection.nextIndex;
                        // Takes the route at nextIndex and advances it; for example, route 0 is
                        // used and nextIndex becomes 1.
                        newSelection.nextIndex = routeIndex + 1;
                        selectedRoute = (ToolbarAction) routes.get(routeIndex);
                    } else {
                        BlurEditorFragment currentSelection = routeSelection;
                        currentSelection.getClass();

                        if (!currentSelection.hasNext()) {
                            Failures.noSuchElement();
                            return null;
                        }

                        ArrayList routes = (ArrayList) currentSelection.routes;
                        int routeIndex = currentSelection.nextIndex;
                        currentSelection.nextIndex = routeIndex + 1;
                        selectedRoute = (ToolbarAction) routes.get(routeIndex);
                        arrayList = null;
                    }

                    PooledConnection newConnection = new PooledConnection(connectionPool, selectedRoute);
                    // The connection being opened is set on the call during connect and cleared in
                    // finally, even when connect throws.
                    call.pendingConnection = newConnection;
                    try {
                        newConnection.connect(timeout, connectTimeout, writeTimeout, retryEnabled, call);
                    } finally {
                        call.pendingConnection = null;
                    }

                    call.client.routeDatabase.markConnected(selectedRoute);

                    // After connecting, the pool is checked once more with the last flag true; if
                    // it returns a connection, that one is used, the fresh socket is closed and
                    // its route is kept in nextRoute for a later attempt.
                    if (connectionPool.tryAcquire(address, this.call, arrayList, true)) {
                        PooledConnection pooledConnection = call.connection;
                        pooledConnection.getClass();
                        nextRoute = selectedRoute;
                        Socket socketToClose = newConnection.socket;
                        socketToClose.getClass();
                        IoUtils.closeQuietly(socketToClose);
                        connection = pooledConnection;
                    } else {
                        // Otherwise, while holding the new connection's lock, the code adds it to
                        // the pool queue, schedules the pool's cleanup task with no delay and
                        // attaches the connection to the call.
                        synchronized (newConnection) {
                            ConnectionRegistry consPool = connectionPool;
                            byte[] emptyBytes = IoUtils.emptyByteArray;
                            ((ConcurrentLinkedQueue) consPool.connections).add(newConnection);
                            ((TaskScheduler) consPool.scheduler).schedule((ScheduledTask) consPool.cleanupTask, 0L);
                            call.attachConnection(newConnection);
                        }
                        connection = newConnection;
                    }
                }
            }

            // A candidate that passes isHealthy with checkHealth ends the search.
            if (connection.isHealthy(checkHealth)) {
                return connection;
            }

            connection.markUnusable();
            // With no kept route, the search stops only when the current selection is used up and
            // the iterator has no more; if no iterator exists, hasMoreRoutes stays true and the
            // loop retries. In every other case the loop simply goes around again.
            if (nextRoute == null) {
                BlurEditorFragment selection = routeSelection;
                if (selection != null ? !selection.hasNext() : false) {
                    r1.RouteIterator selector = routeSelector;
                    if (selector != null) {
                        hasMoreRoutes = selector.hasNext();
                    }
                    if (hasMoreRoutes) {
                        continue;
                    }
                    Logger.reportFailure("exhausted all routes");
                    return null;
                }
            }
        }
        // Reached only when the call is canceled at the loop check.
        Logger.reportFailure("Canceled");
        return null;
    }

    public final void trackFailure(IOException e) {
        e.getClass();
        // Clearing nextRoute makes the next search pick from the selection instead of retrying the
        // kept route.
        nextRoute = null;

        // Error code 8 on this exception type counts as a refused stream;
        // ConnectionFailureException counts against the route, and anything else is an other
        // failure.
        if (e instanceof CounterCheckListener && ((CounterCheckListener) e).errorCode == 8) {
            refusedStreams++;
            return;
        }
        if (e instanceof ag.ConnectionFailureException) {
            routeFailures++;
        } else {
            otherFailures++;
        }
    }
}
