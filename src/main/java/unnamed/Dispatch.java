/*
 * Runnable that hands the stored EventListener2 to the stored Dispatcher4's process method when
 * run.
 */
package unnamed;

public final class Dispatch implements Runnable
{
public final Dispatcher4 target;
public final EventListener2 argument;
public Dispatch(final Dispatcher4 eventDispatchers, final EventListener2 eventService)
{
    target = eventDispatchers;
    argument = eventService;
}
@Override
public final void run() 
{
    target.process(argument);
}
}
