/*
 * Holds one of two no-argument tasks chosen by kind. Kind 0 toggles a chapter group's expanded
 * state and refreshes the list. Kind 1 runs a read loop over a6.u_2: the first read must succeed,
 * then reads repeat until one returns false. Every exit calls connection.d with a pair of error
 * codes chosen by how the loop ended, and then passes the reader to U5.c_2.b.
 */
package app.chapters;

import java.io.IOException;

public final class Http2ReaderTask implements w5.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Builds kind 0 from the list view model and the item to toggle.
     */
    public Http2ReaderTask(ChapterListViewModel first, ChapterGroupItem second) {
        kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        try {
            switch (kind) {
                case 0: {
                    // toggles whether the group is expanded
                    ChapterListViewModel viewModel = (ChapterListViewModel) this.first;
                    int index = ((ChapterGroupItem) this.second).index;
                    m0.w_2 expanded = viewModel.expandedGroups;
                    if (expanded.contains(index)) {
                        // The index is boxed so that the value, not an int position overload, is
                        // passed to remove.
                        expanded.remove(Integer.valueOf(index));
                    } else {
                        expanded.add(index);
                    }
                    // Refreshes after either branch, so the item list always reflects the new
                    // expanded set.
                    viewModel.refreshItems();
                    return i5.p_2.a;
                }
                default: {
                    a6.q_2 connection = (a6.q_2) this.second;
                    a6.u_2 reader = (a6.u_2) this.first;
                    a6.b_2 streamErrorCode = a6.b_2.INTERNAL_ERROR;
                    IOException error = null;
                    a6.b_2 connectionErrorCode;
                    Throwable failure;
                    failed: {
                        try {
                            // The first read is made with true and must return true, otherwise the
                            // loop ends at once with an IOException.
                            if (!reader.d(true, this)) {
                                throw new IOException("Required SETTINGS preface not received");
                            }
                            while (reader.d(false, this)) {}
                            // A loop that ends normally reports NO_ERROR for the connection.
                            connectionErrorCode = a6.b_2.NO_ERROR;
                        } catch (IOException e) {
                            // An IOException leaves the block and is later reported as
                            // PROTOCOL_ERROR for both codes, together with the exception.
                            error = e;
                            connectionErrorCode = streamErrorCode;
                            break failed;
                        } catch (Throwable e) {
                            // Any other Throwable reports INTERNAL_ERROR for both codes with a
                            // null error, releases the reader, and is then rethrown.
                            failure = e;
                            connectionErrorCode = streamErrorCode;
                            connection.d(connectionErrorCode, streamErrorCode, error);
                            U5.c_2.b(reader);
                            throw failure;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // On a normal end the stream code becomes CANCEL, so the result is
                                // d(NO_ERROR, CANCEL, null).
                                streamErrorCode = a6.b_2.CANCEL;
                            } catch (IOException e) {
                                error = e;
                                break failed;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            connection.d(connectionErrorCode, streamErrorCode, error);
                            U5.c_2.b(reader);
                            throw failure;
                        }
                        connection.d(connectionErrorCode, streamErrorCode, null);
                        U5.c_2.b(reader);
                        return i5.p_2.a;
                    }
                    try {
                        connectionErrorCode = a6.b_2.PROTOCOL_ERROR;
                    } catch (Throwable e) {
                        failure = e;
                        connection.d(connectionErrorCode, streamErrorCode, error);
                        U5.c_2.b(reader);
                        throw failure;
                    }
                    // The same PROTOCOL_ERROR value is passed as both the connection and the
                    // stream code.
                    connection.d(connectionErrorCode, connectionErrorCode, error);
                    U5.c_2.b(reader);
                    return i5.p_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds kind 1; the parameters come connection first and reader second, the reverse of the
     * field order.
     */
    public Http2ReaderTask(a6.q_2 second, a6.u_2 first) {
        kind = 1;
        this.second = second;
        this.first = first;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
