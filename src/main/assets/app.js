// The example app: each alert shows some of what scripts can reach.
Ti.include('util.js');
var greeting = require('greeting');
alert(greeting.greet(capitalize('world')) + ' ' + String.format('Version %s, %d timers', Ti.version, 1));
setTimeout(function (who) {
	alert(L('greeting', 'Hello') + ', ' + who);
}, 500, 'from a timer');
